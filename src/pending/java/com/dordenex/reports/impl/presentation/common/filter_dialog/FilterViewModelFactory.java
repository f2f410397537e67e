/*
 * Builds ReportFilterViewModel instances for the filter dialog from thirteen held dependency
 * sources plus a SavedStateHandle passed at call time. The constructor and create only store the
 * sources. get(handle) asks each source for its value and hands everything to newInstance, which
 * calls the ReportFilterViewModel constructor. The handle is never stored, so one factory can
 * build many view models, each with its own saved state.
 */
package com.dordenex.reports.impl.presentation.common.filter_dialog;

import Ia.a_2;

import app.reports.filters.FilterOptionsProvider;

import reports2.ReportFilterParams;

import reports.usecase.ActivePeriodProvider;
import reports.usecase.DefaultPeriodProvider;
import reports.usecase.DetailFetcher;
import reports.usecase.FallbackPeriodProvider;
import reports.usecase.ReportPeriodProvider;
import reports.usecase.ReportPeriodSupplier;
import reports.usecase.SelectedPeriodProvider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import datasource.UpdateSource;

import resources.ResourceManager;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FilterViewModelFactory {
  /**
   * Field names are no guide to their types: for example, sportsProvider holds
   * SelectedPeriodProvider sources and userProvider holds Router sources. When changing the
   * wiring, match fields by type and position, not by name.
   */
  private final a_2<ReportFilterParams> settingsProvider;

  private final a_2<Router> userProvider;

  private final a_2<ResourceManager> dialogStateProvider;

  private final a_2<ErrorHandler> resourcesProvider;

  private final a_2<FilterOptionsProvider> filterProvider;

  private final a_2<FallbackPeriodProvider> filterOptionsProvider;

  private final a_2<ReportPeriodProvider> periodProvider;

  private final a_2<SelectedPeriodProvider> sportsProvider;

  private final a_2<ActivePeriodProvider> eventsProvider;

  private final a_2<DefaultPeriodProvider> marketsProvider;

  private final a_2<ReportPeriodSupplier> selectionProvider;

  private final a_2<UpdateSource> analyticsProvider;

  private final a_2<DetailFetcher> navigatorProvider;

  /**
   * Stores each source without calling it, so nothing is resolved until get runs. No argument is
   * checked for null, so a null source fails only later, when get dereferences it.
   */
  public FilterViewModelFactory(a_2<ReportFilterParams> settingsProvider,
      a_2<Router> userProvider, a_2<ResourceManager> dialogStateProvider,
      a_2<ErrorHandler> resourcesProvider, a_2<FilterOptionsProvider> filterProvider,
      a_2<FallbackPeriodProvider> filterOptionsProvider,
      a_2<ReportPeriodProvider> periodProvider,
      a_2<SelectedPeriodProvider> sportsProvider, a_2<ActivePeriodProvider> eventsProvider,
      a_2<DefaultPeriodProvider> marketsProvider,
      a_2<ReportPeriodSupplier> selectionProvider,
      a_2<UpdateSource> analyticsProvider, a_2<DetailFetcher> navigatorProvider) {
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.dialogStateProvider = dialogStateProvider;
    this.resourcesProvider = resourcesProvider;
    this.filterProvider = filterProvider;
    this.filterOptionsProvider = filterOptionsProvider;
    this.periodProvider = periodProvider;
    this.sportsProvider = sportsProvider;
    this.eventsProvider = eventsProvider;
    this.marketsProvider = marketsProvider;
    this.selectionProvider = selectionProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
  }

  /**
   * Static equivalent of the constructor, taking the same thirteen sources in the same order and
   * returning a new factory on each call.
   */
  public static FilterViewModelFactory create(
      a_2<ReportFilterParams> settingsProvider, a_2<Router> userProvider,
      a_2<ResourceManager> dialogStateProvider, a_2<ErrorHandler> resourcesProvider,
      a_2<FilterOptionsProvider> filterProvider,
      a_2<FallbackPeriodProvider> filterOptionsProvider,
      a_2<ReportPeriodProvider> periodProvider,
      a_2<SelectedPeriodProvider> sportsProvider, a_2<ActivePeriodProvider> eventsProvider,
      a_2<DefaultPeriodProvider> marketsProvider,
      a_2<ReportPeriodSupplier> selectionProvider,
      a_2<UpdateSource> analyticsProvider, a_2<DetailFetcher> navigatorProvider) {
    return new FilterViewModelFactory(settingsProvider, userProvider, dialogStateProvider, resourcesProvider, filterProvider, filterOptionsProvider, periodProvider, sportsProvider, eventsProvider, marketsProvider, selectionProvider, analyticsProvider, navigatorProvider);
  }

  /**
   * Builds the view model from values already resolved and bypasses the stored sources. The
   * parameter order here, with the handle first, is the order in which the ReportFilterViewModel
   * constructor receives them.
   */
  public static ReportFilterViewModel newInstance(SavedStateHandle handle,
      ReportFilterParams settings, Router user, ResourceManager dialogState,
      ErrorHandler resources, FilterOptionsProvider filter, FallbackPeriodProvider filterOptions,
      ReportPeriodProvider period, SelectedPeriodProvider sports, ActivePeriodProvider events,
      DefaultPeriodProvider markets, ReportPeriodSupplier selection, UpdateSource analytics,
      DetailFetcher navigator) {
    return new ReportFilterViewModel(handle, settings, user, dialogState, resources, filter, filterOptions, period, sports, events, markets, selection, analytics, navigator);
  }

  /**
   * Resolves every source once per call, left to right in field declaration order. A source that
   * yields a fresh object therefore gives each view model its own instance, while one that returns
   * a shared object shares it across view models.
   */
  public ReportFilterViewModel get(SavedStateHandle handle) {
    return newInstance(handle, settingsProvider.get(), userProvider.get(), dialogStateProvider.get(), resourcesProvider.get(), filterProvider.get(), filterOptionsProvider.get(), periodProvider.get(), sportsProvider.get(), eventsProvider.get(), marketsProvider.get(), selectionProvider.get(), analyticsProvider.get(), navigatorProvider.get());
  }
}

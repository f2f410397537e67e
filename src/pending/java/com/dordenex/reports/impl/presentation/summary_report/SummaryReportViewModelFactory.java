/*
 * Builds SummaryReportViewModel objects by taking one value from each of nine stored providers and
 * adding a SavedStateHandle supplied on each call. The constructor and create only keep the
 * providers, and nothing is fetched until get runs. get then hands every fetched value to
 * newInstance, which passes them to the view model constructor in one fixed order. That order is
 * repeated in every signature here, so a change to one must be made in all of them.
 */
package com.dordenex.reports.impl.presentation.summary_report;

import injection.Provider;

import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.FallbackPeriodProvider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import summaryreport.GetSummaryReportUseCase;

import datasource.UpdateSource;

import app.reports.filters.FilterOptionsProvider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SummaryReportViewModelFactory {
  /**
   * The field names do not describe what they supply (this one yields a Router). The wiring relies
   * only on argument position, never on these names.
   */
  private final Provider<Router> sessionProvider;

  private final Provider<ResourceManager> navigatorProvider;

  private final Provider<ErrorHandler> resourcesProvider;

  private final Provider<FilterOptionsProvider> analyticsProvider;

  private final Provider<GetSummaryReportUseCase> configProvider;

  private final Provider<ExportStatusFetcher> stateProvider;

  private final Provider<DetailFetcher> interactorProvider;

  private final Provider<FallbackPeriodProvider> repositoryProvider;

  private final Provider<UpdateSource> settingsProvider;

  /**
   * Keeps the providers without calling them or checking them for null, so a null provider fails
   * only later, when get calls it.
   */
  public SummaryReportViewModelFactory(Provider<Router> sessionProvider,
      Provider<ResourceManager> navigatorProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<FilterOptionsProvider> analyticsProvider,
      Provider<GetSummaryReportUseCase> configProvider,
      Provider<ExportStatusFetcher> stateProvider,
      Provider<DetailFetcher> interactorProvider,
      Provider<FallbackPeriodProvider> repositoryProvider,
      Provider<UpdateSource> settingsProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.stateProvider = stateProvider;
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.settingsProvider = settingsProvider;
  }

  /**
   * Static counterpart of the constructor, with the same parameter order; it returns a new factory
   * on every call.
   */
  public static SummaryReportViewModelFactory create(Provider<Router> sessionProvider,
      Provider<ResourceManager> navigatorProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<FilterOptionsProvider> analyticsProvider,
      Provider<GetSummaryReportUseCase> configProvider,
      Provider<ExportStatusFetcher> stateProvider,
      Provider<DetailFetcher> interactorProvider,
      Provider<FallbackPeriodProvider> repositoryProvider,
      Provider<UpdateSource> settingsProvider) {
    return new SummaryReportViewModelFactory(sessionProvider, navigatorProvider, resourcesProvider, analyticsProvider, configProvider, stateProvider, interactorProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Needs no providers, so a caller that holds ready objects can build the view model directly.
   * Each argument reaches the constructor in the order received, with the handle first.
   */
  public static SummaryReportViewModel newInstance(SavedStateHandle savedStateHandle, Router sessionProvider,
      ResourceManager navigatorProvider, ErrorHandler resourcesProvider,
      FilterOptionsProvider analyticsProvider, GetSummaryReportUseCase configProvider,
      ExportStatusFetcher stateProvider, DetailFetcher interactorProvider,
      FallbackPeriodProvider repositoryProvider, UpdateSource settingsProvider) {
    return new SummaryReportViewModel(savedStateHandle, sessionProvider, navigatorProvider, resourcesProvider, analyticsProvider, configProvider, stateProvider, interactorProvider, repositoryProvider, settingsProvider);
  }

  /**
   * Calls each provider once per invocation, left to right in field order. If one throws, the
   * later providers are not called and no view model is made. Whether two calls share objects
   * depends on what each provider returns.
   */
  public SummaryReportViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sessionProvider.get(), navigatorProvider.get(), resourcesProvider.get(), analyticsProvider.get(), configProvider.get(), stateProvider.get(), interactorProvider.get(), repositoryProvider.get(), settingsProvider.get());
  }
}

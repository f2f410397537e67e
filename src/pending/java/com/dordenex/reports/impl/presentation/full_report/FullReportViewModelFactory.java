/*
 * Creates FullReportViewModel instances from ten stored dependency sources and a SavedStateHandle
 * passed per call. The constructor and create only keep the sources. get(handle) resolves every
 * source once per call, in field order. newInstance then forwards the handle and the ten values to
 * the FullReportViewModel constructor, so each call yields a new view model object.
 */
package com.dordenex.reports.impl.presentation.full_report;

import Ia.a_2;

import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.ReportPeriodProvider;

import app.reports.filters.FilterOptionsProvider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import datasource.UpdateSource;

import resources.ResourceManager;

import navigation.Router;

import report.fetch.ReportStatusPoller;
import report.fetch.ReportTokenFetcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FullReportViewModelFactory {
  /**
   * Field names differ from what they hold: eventsProvider supplies the Router, configProvider the
   * ReportTokenFetcher and sessionProvider the ReportStatusPoller. Match fields by type and
   * position when editing.
   */
  private final a_2<Router> eventsProvider;

  private final a_2<ResourceManager> dialogProvider;

  private final a_2<ErrorHandler> resourcesProvider;

  private final a_2<FilterOptionsProvider> filterProvider;

  private final a_2<ExportStatusFetcher> reportProvider;

  private final a_2<DetailFetcher> navigatorProvider;

  private final a_2<ReportPeriodProvider> periodProvider;

  private final a_2<UpdateSource> analyticsProvider;

  private final a_2<ReportTokenFetcher> configProvider;

  private final a_2<ReportStatusPoller> sessionProvider;

  /**
   * No source is called or null-checked here, so a null source surfaces only when get dereferences
   * it.
   */
  public FullReportViewModelFactory(a_2<Router> eventsProvider,
      a_2<ResourceManager> dialogProvider, a_2<ErrorHandler> resourcesProvider,
      a_2<FilterOptionsProvider> filterProvider, a_2<ExportStatusFetcher> reportProvider,
      a_2<DetailFetcher> navigatorProvider, a_2<ReportPeriodProvider> periodProvider,
      a_2<UpdateSource> analyticsProvider, a_2<ReportTokenFetcher> configProvider,
      a_2<ReportStatusPoller> sessionProvider) {
    this.eventsProvider = eventsProvider;
    this.dialogProvider = dialogProvider;
    this.resourcesProvider = resourcesProvider;
    this.filterProvider = filterProvider;
    this.reportProvider = reportProvider;
    this.navigatorProvider = navigatorProvider;
    this.periodProvider = periodProvider;
    this.analyticsProvider = analyticsProvider;
    this.configProvider = configProvider;
    this.sessionProvider = sessionProvider;
  }

  /**
   * Takes the same ten sources in the same order as the constructor and returns a new factory on
   * each call.
   */
  public static FullReportViewModelFactory create(a_2<Router> eventsProvider,
      a_2<ResourceManager> dialogProvider, a_2<ErrorHandler> resourcesProvider,
      a_2<FilterOptionsProvider> filterProvider, a_2<ExportStatusFetcher> reportProvider,
      a_2<DetailFetcher> navigatorProvider, a_2<ReportPeriodProvider> periodProvider,
      a_2<UpdateSource> analyticsProvider, a_2<ReportTokenFetcher> configProvider,
      a_2<ReportStatusPoller> sessionProvider) {
    return new FullReportViewModelFactory(eventsProvider, dialogProvider, resourcesProvider, filterProvider, reportProvider, navigatorProvider, periodProvider, analyticsProvider, configProvider, sessionProvider);
  }

  /**
   * Takes already resolved values, so a caller can build the view model without any sources. The
   * handle comes first, as the FullReportViewModel constructor expects.
   */
  public static FullReportViewModel newInstance(SavedStateHandle handle, Router events,
      ResourceManager dialog, ErrorHandler resources, FilterOptionsProvider filter,
      ExportStatusFetcher report, DetailFetcher navigator, ReportPeriodProvider period,
      UpdateSource analytics, ReportTokenFetcher config, ReportStatusPoller session) {
    return new FullReportViewModel(handle, events, dialog, resources, filter, report, navigator, period, analytics, config, session);
  }

  /**
   * Java evaluates the get() calls left to right, so sources are resolved in argument order. A
   * source that throws stops the call before the view model is built.
   */
  public FullReportViewModel get(SavedStateHandle handle) {
    return newInstance(handle, eventsProvider.get(), dialogProvider.get(), resourcesProvider.get(), filterProvider.get(), reportProvider.get(), navigatorProvider.get(), periodProvider.get(), analyticsProvider.get(), configProvider.get(), sessionProvider.get());
  }
}

/*
 * Turns a saved-state handle supplied on each request into a new PlayersReportViewModel. The
 * constructor and its static twin create only store the holders. get reads every holder and hands
 * the values, with the handle, to newInstance, which calls the view model constructor. The factory
 * keeps no state besides its final fields, so one factory can serve any number of get calls, each
 * with its own handle. The dependency list appears in five places (the fields, the constructor,
 * create, get and newInstance), and all five must keep one order.
 */
package com.dordenex.reports.impl.presentation.players_report;

import Ia.a_2;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import datasource.UpdateSource;
import errors.ErrorHandler;
import app.reports.filters.FilterOptionsProvider;
import navigation.Router;
import app.reports.players.PlayersReportFetcher;
import app.reports.players.PlayersReportGenerator;
import resources.ResourceManager;
import reports.usecase.ActivePeriodProvider;
import reports.usecase.CountersFetcher;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.TotalsFetcher;

/**
 * Builds a PlayersReportViewModel from twelve dependency holders plus a SavedStateHandle given per
 * call. This is the largest set among these factories.
 */
@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PlayersReportViewModelFactory {
  /**
   * Final holders set once. None is read before get, so building the factory resolves nothing.
   */
  private final a_2<Router> routerProvider;

  /**
   * Second in every parameter list, just after the router holder. Moving it means moving it in the
   * constructor, create, get and newInstance together.
   */
  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<ActivePeriodProvider> activePeriodProviderProvider;

  /**
   * The totals, counters, detail and export-status holders fill slots seven to ten. Their types
   * all differ, so a reorder missed in one list fails to compile instead of miswiring.
   */
  private final a_2<TotalsFetcher> totalsFetcherProvider;

  private final a_2<CountersFetcher> countersFetcherProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<ExportStatusFetcher> exportStatusFetcherProvider;

  private final a_2<PlayersReportGenerator> playersReportGeneratorProvider;

  /**
   * Last slot. Because Java evaluates arguments left to right, its get runs only after the other
   * eleven have returned, and an earlier throw means it is never read.
   */
  private final a_2<PlayersReportFetcher> playersReportFetcherProvider;

  /**
   * Stores the holders without reading them. A null holder is accepted here and fails only later,
   * as a NullPointerException, when get calls it.
   */
  public PlayersReportViewModelFactory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<ActivePeriodProvider> activePeriodProviderProvider, a_2<TotalsFetcher> totalsFetcherProvider,
      a_2<CountersFetcher> countersFetcherProvider, a_2<DetailFetcher> detailFetcherProvider,
      a_2<ExportStatusFetcher> exportStatusFetcherProvider, a_2<PlayersReportGenerator> playersReportGeneratorProvider,
      a_2<PlayersReportFetcher> playersReportFetcherProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.activePeriodProviderProvider = activePeriodProviderProvider;
    this.totalsFetcherProvider = totalsFetcherProvider;
    this.countersFetcherProvider = countersFetcherProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.exportStatusFetcherProvider = exportStatusFetcherProvider;
    this.playersReportGeneratorProvider = playersReportGeneratorProvider;
    this.playersReportFetcherProvider = playersReportFetcherProvider;
  }

  /**
   * Reads all twelve holders once per call, in argument order, and passes them after the handle to
   * newInstance. Nothing here checks for null.
   */
  public PlayersReportViewModel get(SavedStateHandle savedStateHandle) {
    // Every call yields a distinct view model because newInstance uses new. Whether the
    // dependencies inside two such view models are the same objects is up to each holder's get.
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProviderProvider.get(), updateSourceProvider.get(), activePeriodProviderProvider.get(), totalsFetcherProvider.get(), countersFetcherProvider.get(), detailFetcherProvider.get(), exportStatusFetcherProvider.get(), playersReportGeneratorProvider.get(), playersReportFetcherProvider.get());
  }

  /**
   * Static twin of the constructor that forwards the twelve holders in the same order. Keep it in
   * step with the constructor when the list changes.
   */
  public static PlayersReportViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<ActivePeriodProvider> activePeriodProviderProvider, a_2<TotalsFetcher> totalsFetcherProvider,
      a_2<CountersFetcher> countersFetcherProvider, a_2<DetailFetcher> detailFetcherProvider,
      a_2<ExportStatusFetcher> exportStatusFetcherProvider, a_2<PlayersReportGenerator> playersReportGeneratorProvider,
      a_2<PlayersReportFetcher> playersReportFetcherProvider) {
    // Example: create(r, m, e, ...) and new PlayersReportViewModelFactory(r, m, e, ...) give
    // factories that behave the same, and neither reads a holder.
    return new PlayersReportViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProviderProvider, updateSourceProvider, activePeriodProviderProvider, totalsFetcherProvider, countersFetcherProvider, detailFetcherProvider, exportStatusFetcherProvider, playersReportGeneratorProvider, playersReportFetcherProvider);
  }

  /**
   * Takes ready values, handle first. The order mirrors the PlayersReportViewModel constructor
   * exactly.
   */
  public static PlayersReportViewModel newInstance(SavedStateHandle savedStateHandle, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, UpdateSource updateSource,
      ActivePeriodProvider activePeriodProvider, TotalsFetcher totalsFetcher,
      CountersFetcher countersFetcher, DetailFetcher detailFetcher,
      ExportStatusFetcher exportStatusFetcher, PlayersReportGenerator playersReportGenerator,
      PlayersReportFetcher playersReportFetcher) {
    // No check or default is applied, so callers that already own the twelve values can build the
    // view model this way without any holders.
    return new PlayersReportViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, updateSource, activePeriodProvider, totalsFetcher, countersFetcher, detailFetcher, exportStatusFetcher, playersReportGenerator, playersReportFetcher);
  }
}

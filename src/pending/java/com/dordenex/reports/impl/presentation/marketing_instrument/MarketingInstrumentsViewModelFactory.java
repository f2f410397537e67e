/*
 * Builds MarketingInstrumentsViewModel objects by pairing a SavedStateHandle supplied by the
 * caller with eleven other dependencies held as a_2 values. The constructor or create stores the
 * eleven values. Each call to get then takes one object from every stored value through its get()
 * and passes them, with the handle first, to newInstance, which calls the view model constructor.
 * newInstance can also be called directly when all twelve arguments are already at hand, bypassing
 * the stored values.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument;

import Ia.a_2;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import datasource.UpdateSource;
import errors.ErrorHandler;
import app.reports.filters.FilterOptionsProvider;
import marketing.MarketingInstrumentsFetcher;
import marketing.MarketingInstrumentsUseCase;
import navigation.Router;
import resources.ResourceManager;
import reports.usecase.BalanceFetcher;
import reports.usecase.DetailFetcher;
import reports.usecase.ExportFetcher;
import reports.usecase.SelectedPeriodProvider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class MarketingInstrumentsViewModelFactory {
  /**
   * One field per view model dependency except the SavedStateHandle; each is read only inside get
   * and never at construction.
   */
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<SelectedPeriodProvider> selectedPeriodProviderProvider;

  private final a_2<ExportFetcher> exportFetcherProvider;

  private final a_2<BalanceFetcher> balanceFetcherProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<MarketingInstrumentsUseCase> marketingInstrumentsUseCaseProvider;

  private final a_2<MarketingInstrumentsFetcher> marketingInstrumentsFetcherProvider;

  /**
   * Stores the eleven values without null checks, so a null one surfaces only later, as a
   * NullPointerException when get calls get() on it.
   */
  public MarketingInstrumentsViewModelFactory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<SelectedPeriodProvider> selectedPeriodProviderProvider, a_2<ExportFetcher> exportFetcherProvider,
      a_2<BalanceFetcher> balanceFetcherProvider, a_2<DetailFetcher> detailFetcherProvider,
      a_2<MarketingInstrumentsUseCase> marketingInstrumentsUseCaseProvider,
      a_2<MarketingInstrumentsFetcher> marketingInstrumentsFetcherProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.selectedPeriodProviderProvider = selectedPeriodProviderProvider;
    this.exportFetcherProvider = exportFetcherProvider;
    this.balanceFetcherProvider = balanceFetcherProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.marketingInstrumentsUseCaseProvider = marketingInstrumentsUseCaseProvider;
    this.marketingInstrumentsFetcherProvider = marketingInstrumentsFetcherProvider;
  }

  /**
   * Every call resolves each dependency again through its stored value's get(), so whether two
   * view models share a router or fetcher depends on what those values return, not on this class;
   * the handle is never stored here and must be supplied per call.
   */
  public MarketingInstrumentsViewModel get(SavedStateHandle savedStateHandle) {
    // Java evaluates arguments left to right, so get() runs on the router value first and on the
    // fetcher value last; if one of them throws, the later ones are not called and no view model
    // is built.
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProviderProvider.get(), updateSourceProvider.get(), selectedPeriodProviderProvider.get(), exportFetcherProvider.get(), balanceFetcherProvider.get(), detailFetcherProvider.get(), marketingInstrumentsUseCaseProvider.get(), marketingInstrumentsFetcherProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same eleven values in the same order and
   * adding no checks or caching.
   */
  public static MarketingInstrumentsViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<SelectedPeriodProvider> selectedPeriodProviderProvider, a_2<ExportFetcher> exportFetcherProvider,
      a_2<BalanceFetcher> balanceFetcherProvider, a_2<DetailFetcher> detailFetcherProvider,
      a_2<MarketingInstrumentsUseCase> marketingInstrumentsUseCaseProvider,
      a_2<MarketingInstrumentsFetcher> marketingInstrumentsFetcherProvider) {
    return new MarketingInstrumentsViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProviderProvider, updateSourceProvider, selectedPeriodProviderProvider, exportFetcherProvider, balanceFetcherProvider, detailFetcherProvider, marketingInstrumentsUseCaseProvider, marketingInstrumentsFetcherProvider);
  }

  /**
   * The positional parameter list mirrors the MarketingInstrumentsViewModel constructor: the
   * handle first, then the eleven dependencies in field order, so reordering either side means
   * changing both get and the call below.
   */
  public static MarketingInstrumentsViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, UpdateSource updateSource,
      SelectedPeriodProvider selectedPeriodProvider, ExportFetcher exportFetcher,
      BalanceFetcher balanceFetcher, DetailFetcher detailFetcher,
      MarketingInstrumentsUseCase marketingInstrumentsUseCase,
      MarketingInstrumentsFetcher marketingInstrumentsFetcher) {
    return new MarketingInstrumentsViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, updateSource, selectedPeriodProvider, exportFetcher, balanceFetcher, detailFetcher, marketingInstrumentsUseCase, marketingInstrumentsFetcher);
  }
}

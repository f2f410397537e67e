/*
 * Builds CreatePromoCodeViewModel instances from a SavedStateHandle that the caller supplies at
 * creation time. The other ten dependencies come from a_2 fields that are fixed when the factory
 * is made. The constructor and create set up those fields; get pulls one value from each and hands
 * them, with the handle, to newInstance, which calls the view model's constructor. No field
 * changes after construction, so one factory can serve many get calls.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.factories.CountryPresenter;

import app.marketing.MarketingSyncer;

import app.reports.filters.FilterOptionsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import datasource.UpdateSource;

import resources.ResourceManager;

import navigation.Router;

import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.SummaryFetcher;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CreatePromoCodeViewModelFactory {
  /**
   * Each of the ten fields below is read only in get. None is checked for null here, so a null
   * field throws only when get runs, not when the factory is built.
   */
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<ExportStatusFetcher> exportStatusFetcherProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<SummaryFetcher> summaryFetcherProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<CountryPresenter> countryPresenterProvider;

  private final a_2<MarketingSyncer> marketingSyncerProvider;

  /**
   * Stores each argument unchanged in its matching field; nothing is validated or copied.
   */
  public CreatePromoCodeViewModelFactory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<ExportStatusFetcher> exportStatusFetcherProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<SummaryFetcher> summaryFetcherProvider,
      a_2<UpdateSource> updateSourceProvider, a_2<CountryPresenter> countryPresenterProvider,
      a_2<MarketingSyncer> marketingSyncerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.exportStatusFetcherProvider = exportStatusFetcherProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.summaryFetcherProvider = summaryFetcherProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.countryPresenterProvider = countryPresenterProvider;
    this.marketingSyncerProvider = marketingSyncerProvider;
  }

  /**
   * Static entry point that forwards all ten arguments, in the same order, to the constructor. It
   * caches nothing, so each call yields a separate factory.
   */
  public static CreatePromoCodeViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<ExportStatusFetcher> exportStatusFetcherProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<SummaryFetcher> summaryFetcherProvider,
      a_2<UpdateSource> updateSourceProvider, a_2<CountryPresenter> countryPresenterProvider,
      a_2<MarketingSyncer> marketingSyncerProvider) {
    return new CreatePromoCodeViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProviderProvider, exportStatusFetcherProvider, detailFetcherProvider, summaryFetcherProvider, updateSourceProvider, countryPresenterProvider, marketingSyncerProvider);
  }

  /**
   * Builds the view model from values already in hand, bypassing the fields, so a caller can pass
   * its own dependencies. The eleven arguments, handle first, reach the constructor in the order
   * listed.
   */
  public static CreatePromoCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, ExportStatusFetcher exportStatusFetcher,
      DetailFetcher detailFetcher, SummaryFetcher summaryFetcher, UpdateSource updateSource,
      CountryPresenter countryPresenter, MarketingSyncer marketingSyncer) {
    return new CreatePromoCodeViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, exportStatusFetcher, detailFetcher, summaryFetcher, updateSource, countryPresenter, marketingSyncer);
  }

  /**
   * Java evaluates arguments left to right, so get is called on routerProvider first and on
   * marketingSyncerProvider last. If one of those calls throws, the later ones never run and no
   * view model is returned. The handle goes only to this instance.
   */
  public CreatePromoCodeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProviderProvider.get(), exportStatusFetcherProvider.get(), detailFetcherProvider.get(), summaryFetcherProvider.get(), updateSourceProvider.get(), countryPresenterProvider.get(), marketingSyncerProvider.get());
  }
}

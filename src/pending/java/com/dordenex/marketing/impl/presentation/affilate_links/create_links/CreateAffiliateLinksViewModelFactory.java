/*
 * Produces CreateLinksViewModel instances. The constructor or create keeps ten providers. Each get
 * call resolves all ten in field order and passes them, with the caller's handle, to newInstance,
 * which forwards them to the view model constructor. The provider fields are final and set once,
 * so get can be called any number of times. Because newInstance uses new, each call yields a
 * separate view model built from freshly requested dependencies.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links;

import di.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.K_2;

import app.marketing.MarketingSyncer;
import app.marketing.usecase.MarketingRegistrationUseCase;
import app.reports.filters.FilterOptionsProvider;

import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import reports.usecase.DetailFetcher;
import reports.usecase.ExportStatusFetcher;
import reports.usecase.SummaryFetcher;

/**
 * Combines the caller's handle with ten provider-backed dependencies; only the handle bypasses the
 * providers.
 */
@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class CreateAffiliateLinksViewModelFactory {
  /**
   * First provider queried in get; the router is the second constructor argument, right after the
   * handle.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  /**
   * Holds a provider of FilterOptionsProvider, so get calls it once to obtain the
   * FilterOptionsProvider itself rather than passing this Provider along.
   */
  private final Provider<FilterOptionsProvider> filterOptionsProvider;

  private final Provider<MarketingSyncer> marketingSyncerProvider;

  /**
   * This field and the two after it feed the three fetcher parameters, in the same order the view
   * model constructor takes them.
   */
  private final Provider<ExportStatusFetcher> exportStatusFetcherProvider;

  private final Provider<DetailFetcher> detailFetcherProvider;

  private final Provider<SummaryFetcher> summaryFetcherProvider;

  /**
   * Asked ninth in get, just before the registration use case, which is the last provider
   * resolved.
   */
  private final Provider<UpdateSource> updateSourceProvider;

  private final Provider<MarketingRegistrationUseCase> marketingRegistrationUseCaseProvider;

  /**
   * Stores the ten providers without calling them, so building this factory never resolves a
   * dependency.
   */
  public CreateAffiliateLinksViewModelFactory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FilterOptionsProvider> filterOptionsProvider,
      Provider<MarketingSyncer> marketingSyncerProvider,
      Provider<ExportStatusFetcher> exportStatusFetcherProvider,
      Provider<DetailFetcher> detailFetcherProvider,
      Provider<SummaryFetcher> summaryFetcherProvider,
      Provider<UpdateSource> updateSourceProvider,
      Provider<MarketingRegistrationUseCase> marketingRegistrationUseCaseProvider) {
    // Each assignment keeps the provider object itself; because the field types all differ,
    // assigning a parameter to the wrong field would not compile.
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProvider = filterOptionsProvider;
    this.marketingSyncerProvider = marketingSyncerProvider;
    this.exportStatusFetcherProvider = exportStatusFetcherProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.summaryFetcherProvider = summaryFetcherProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.marketingRegistrationUseCaseProvider = marketingRegistrationUseCaseProvider;
  }

  /**
   * Builds a factory exactly as the constructor does, passing the ten providers through unchanged
   * in the same order.
   */
  public static CreateAffiliateLinksViewModelFactory create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<FilterOptionsProvider> filterOptionsProvider,
      Provider<MarketingSyncer> marketingSyncerProvider,
      Provider<ExportStatusFetcher> exportStatusFetcherProvider,
      Provider<DetailFetcher> detailFetcherProvider,
      Provider<SummaryFetcher> summaryFetcherProvider,
      Provider<UpdateSource> updateSourceProvider,
      Provider<MarketingRegistrationUseCase> marketingRegistrationUseCaseProvider) {
    return new CreateAffiliateLinksViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProvider, marketingSyncerProvider, exportStatusFetcherProvider, detailFetcherProvider, summaryFetcherProvider, updateSourceProvider, marketingRegistrationUseCaseProvider);
  }

  /**
   * Parameter order must match the view model constructor; the ten dependency types are all
   * distinct, so a swap fails to compile. The UpdateSource is passed in as dataSource.
   */
  public static CreateLinksViewModel newInstance(K_2 savedStateHandle, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, MarketingSyncer marketingSyncer,
      ExportStatusFetcher exportStatusFetcher, DetailFetcher detailFetcher,
      SummaryFetcher summaryFetcher, UpdateSource dataSource,
      MarketingRegistrationUseCase marketingRegistrationUseCase) {
    // Does nothing beyond construction, so it can also be called directly with already built
    // dependencies, bypassing all ten providers.
    return new CreateLinksViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, marketingSyncer, exportStatusFetcher, detailFetcher, summaryFetcher, dataSource, marketingRegistrationUseCase);
  }

  /**
   * Providers are called left to right on every call; if one throws, the earlier ones have already
   * run and no view model is returned. A null result is forwarded unchecked.
   */
  public CreateLinksViewModel get(K_2 savedStateHandle) {
    // Each get call makes ten provider calls; for example, two calls to get make twenty, and
    // whether they return the same objects depends only on each provider.
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProvider.get(), marketingSyncerProvider.get(), exportStatusFetcherProvider.get(), detailFetcherProvider.get(), summaryFetcherProvider.get(), updateSourceProvider.get(), marketingRegistrationUseCaseProvider.get());
  }
}

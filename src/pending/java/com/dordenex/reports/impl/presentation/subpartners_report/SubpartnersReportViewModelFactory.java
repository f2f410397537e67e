/*
 * Builds SubpartnersReportViewModel objects by pairing a SavedStateHandle supplied per call with
 * nine dependencies held as a_2 values. The constructor or create stores the nine values. Each get
 * call takes one object from every stored value through get() and passes them, with the handle
 * first, to newInstance, which calls the view model constructor. newInstance can also be called
 * directly with all ten arguments.
 */
package com.dordenex.reports.impl.presentation.subpartners_report;

import Ia.a_2;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import datasource.UpdateSource;
import errors.ErrorHandler;
import app.reports.filters.FilterOptionsProvider;
import navigation.Router;
import resources.ResourceManager;
import app.reports.domain.SubPartnersReportFetcher;
import app.reports.domain.SubPartnersReportUseCase;
import reports.usecase.DefaultPeriodProvider;
import reports.usecase.DetailFetcher;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class SubpartnersReportViewModelFactory {
  /**
   * One field per view model dependency except the handle; all nine are read only inside get.
   */
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<DefaultPeriodProvider> defaultPeriodProviderProvider;

  private final a_2<SubPartnersReportUseCase> subPartnersReportUseCaseProvider;

  private final a_2<SubPartnersReportFetcher> subPartnersReportFetcherProvider;

  /**
   * Stores the nine values without null checks, so a null one fails only when get later calls
   * get() on it.
   */
  public SubpartnersReportViewModelFactory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<DefaultPeriodProvider> defaultPeriodProviderProvider,
      a_2<SubPartnersReportUseCase> subPartnersReportUseCaseProvider,
      a_2<SubPartnersReportFetcher> subPartnersReportFetcherProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.defaultPeriodProviderProvider = defaultPeriodProviderProvider;
    this.subPartnersReportUseCaseProvider = subPartnersReportUseCaseProvider;
    this.subPartnersReportFetcherProvider = subPartnersReportFetcherProvider;
  }

  /**
   * Each call fetches every dependency afresh, so two view models share an object only if the
   * stored value returns the same one twice.
   */
  public SubpartnersReportViewModel get(SavedStateHandle savedStateHandle) {
    // Evaluated left to right, from the router value to the sub-partners fetcher value; if one
    // get() throws, the rest are skipped and no view model is built.
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProviderProvider.get(), updateSourceProvider.get(), detailFetcherProvider.get(), defaultPeriodProviderProvider.get(), subPartnersReportUseCaseProvider.get(), subPartnersReportFetcherProvider.get());
  }

  public static SubpartnersReportViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<DefaultPeriodProvider> defaultPeriodProviderProvider,
      a_2<SubPartnersReportUseCase> subPartnersReportUseCaseProvider,
      a_2<SubPartnersReportFetcher> subPartnersReportFetcherProvider) {
    return new SubpartnersReportViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProviderProvider, updateSourceProvider, detailFetcherProvider, defaultPeriodProviderProvider, subPartnersReportUseCaseProvider, subPartnersReportFetcherProvider);
  }

  /**
   * Parameter order mirrors the SubpartnersReportViewModel constructor, handle first, so changing
   * one side means changing get and the call below together.
   */
  public static SubpartnersReportViewModel newInstance(SavedStateHandle savedStateHandle, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, UpdateSource updateSource,
      DetailFetcher detailFetcher, DefaultPeriodProvider defaultPeriodProvider,
      SubPartnersReportUseCase subPartnersReportUseCase,
      SubPartnersReportFetcher subPartnersReportFetcher) {
    return new SubpartnersReportViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, updateSource, detailFetcher, defaultPeriodProvider, subPartnersReportUseCase, subPartnersReportFetcher);
  }
}

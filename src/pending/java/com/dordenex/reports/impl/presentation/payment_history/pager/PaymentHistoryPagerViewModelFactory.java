/*
 * Builds PaymentHistoryViewModel objects, not a pager-named type, by combining a SavedStateHandle
 * given per call with ten dependencies held as a_2 values. The constructor or create stores the
 * ten values. Each get call takes one object from every value through get() and passes them to
 * newInstance, which calls the view model constructor. Unlike the sibling factories, the handle is
 * not the first argument here: it sits seventh, between the DetailFetcher and the
 * FilterOptionsProvider, matching the constructor it feeds.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager;

import Ia.a_2;
import androidx.lifecycle.SavedStateHandle;
import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;
import datasource.UpdateSource;
import errors.ErrorHandler;
import app.reports.filters.FilterOptionsProvider;
import navigation.Router;
import app.payment2.PartnerPaymentRateLoader;
import payments.DefaultPaymentPeriodUseCase;
import payments.TotalPartnerPaymentUseCase;
import resources.ResourceManager;
import reports.usecase.DetailFetcher;
import reports.usecase.ReportPeriodSupplier;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PaymentHistoryPagerViewModelFactory {
  /**
   * The field order follows the view model's dependency order with the handle removed; only get
   * reads these values.
   */
  private final a_2<ReportPeriodSupplier> reportPeriodSupplierProvider;

  private final a_2<DefaultPaymentPeriodUseCase> defaultPaymentPeriodUseCaseProvider;

  private final a_2<PartnerPaymentRateLoader> partnerPaymentRateLoaderProvider;

  private final a_2<TotalPartnerPaymentUseCase> totalPartnerPaymentUseCaseProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<Router> routerProvider;

  /**
   * Stores the ten values without null checks, so a null one fails only when get later calls get()
   * on it.
   */
  public PaymentHistoryPagerViewModelFactory(a_2<ReportPeriodSupplier> reportPeriodSupplierProvider,
      a_2<DefaultPaymentPeriodUseCase> defaultPaymentPeriodUseCaseProvider,
      a_2<PartnerPaymentRateLoader> partnerPaymentRateLoaderProvider,
      a_2<TotalPartnerPaymentUseCase> totalPartnerPaymentUseCaseProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<FilterOptionsProvider> filterOptionsProviderProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider) {
    this.reportPeriodSupplierProvider = reportPeriodSupplierProvider;
    this.defaultPaymentPeriodUseCaseProvider = defaultPaymentPeriodUseCaseProvider;
    this.partnerPaymentRateLoaderProvider = partnerPaymentRateLoaderProvider;
    this.totalPartnerPaymentUseCaseProvider = totalPartnerPaymentUseCaseProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
  }

  /**
   * The return type is PaymentHistoryViewModel even though this class and its package are named
   * for the pager.
   */
  public PaymentHistoryViewModel get(SavedStateHandle savedStateHandle) {
    // Arguments evaluate left to right. The period supplier, default period use case, rate loader,
    // total payment use case, update source and detail fetcher are fetched before the handle is
    // inserted; the filter options, resource manager, error handler and router are fetched after
    // it. If any get() throws, the later ones are skipped.
    return newInstance(reportPeriodSupplierProvider.get(), defaultPaymentPeriodUseCaseProvider.get(), partnerPaymentRateLoaderProvider.get(), totalPartnerPaymentUseCaseProvider.get(), updateSourceProvider.get(), detailFetcherProvider.get(), savedStateHandle, filterOptionsProviderProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), routerProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten values in the same order.
   */
  public static PaymentHistoryPagerViewModelFactory create(
      a_2<ReportPeriodSupplier> reportPeriodSupplierProvider,
      a_2<DefaultPaymentPeriodUseCase> defaultPaymentPeriodUseCaseProvider,
      a_2<PartnerPaymentRateLoader> partnerPaymentRateLoaderProvider,
      a_2<TotalPartnerPaymentUseCase> totalPartnerPaymentUseCaseProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<FilterOptionsProvider> filterOptionsProviderProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<Router> routerProvider) {
    return new PaymentHistoryPagerViewModelFactory(reportPeriodSupplierProvider, defaultPaymentPeriodUseCaseProvider, partnerPaymentRateLoaderProvider, totalPartnerPaymentUseCaseProvider, updateSourceProvider, detailFetcherProvider, filterOptionsProviderProvider, resourceManagerProvider, errorHandlerProvider, routerProvider);
  }

  /**
   * The handle appears as the seventh parameter, so a caller that passes it first, as the other
   * factories in this document do, will not compile because the types differ.
   */
  public static PaymentHistoryViewModel newInstance(ReportPeriodSupplier reportPeriodSupplier,
      DefaultPaymentPeriodUseCase defaultPaymentPeriodUseCase,
      PartnerPaymentRateLoader partnerPaymentRateLoader,
      TotalPartnerPaymentUseCase totalPartnerPaymentUseCase, UpdateSource updateSource,
      DetailFetcher detailFetcher, SavedStateHandle savedStateHandle,
      FilterOptionsProvider filterOptionsProvider, ResourceManager resourceManager,
      ErrorHandler errorHandler, Router router) {
    // Argument order here must match the PaymentHistoryViewModel constructor exactly.
    return new PaymentHistoryViewModel(reportPeriodSupplier, defaultPaymentPeriodUseCase, partnerPaymentRateLoader, totalPartnerPaymentUseCase, updateSource, detailFetcher, savedStateHandle, filterOptionsProvider, resourceManager, errorHandler, router);
  }
}

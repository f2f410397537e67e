/*
 * Turns a caller's SavedStateHandle plus nine dependencies into a PromoMaterialViewModel. The
 * constructor or create fixes the dependency sources once; get then draws one value from each
 * source and passes everything to newInstance. In this class, newInstance is the only place the
 * view model's constructor is called. Nothing is changed after construction, so repeated get calls
 * use the same fields and differ only in the handle and in what the sources return.
 */
package com.dordenex.marketing.impl.presentation.promo_material;

import Ia.a_2;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.banners.FetchBannersUseCase;
import app.banners.SaveImageUseCase;

import app.reports.filters.FilterOptionsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import datasource.UpdateSource;

import resources.ResourceManager;

import navigation.Router;

import picker.PickerScreenFactory;

import reports.usecase.DetailFetcher;

/**
 * Holds nine a_2, one per dependency. Each call builds a new PromoMaterialViewModel
 * around the caller's SavedStateHandle, which this class never keeps.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoMaterialViewModelFactory {
  /**
   * Each field is read once per view model built, and only in get. A null field throws there
   * rather than at construction.
   */
  private final a_2<Router> routerProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<ErrorHandler> errorHandlerProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<PickerScreenFactory> pickerScreenFactoryProvider;

  private final a_2<FetchBannersUseCase> fetchBannersUseCaseProvider;

  private final a_2<UpdateSource> updateSourceProvider;

  private final a_2<DetailFetcher> detailFetcherProvider;

  private final a_2<SaveImageUseCase> saveImageUseCaseProvider;

  /**
   * Assigns each argument to its like-named field without validation.
   */
  public PromoMaterialViewModelFactory(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<PickerScreenFactory> pickerScreenFactoryProvider,
      a_2<FetchBannersUseCase> fetchBannersUseCaseProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<SaveImageUseCase> saveImageUseCaseProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.pickerScreenFactoryProvider = pickerScreenFactoryProvider;
    this.fetchBannersUseCaseProvider = fetchBannersUseCaseProvider;
    this.updateSourceProvider = updateSourceProvider;
    this.detailFetcherProvider = detailFetcherProvider;
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
  }

  /**
   * Static wrapper over the constructor with an identical parameter list; each call returns a new
   * factory.
   */
  public static PromoMaterialViewModelFactory create(a_2<Router> routerProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<ErrorHandler> errorHandlerProvider,
      a_2<FilterOptionsProvider> filterOptionsProviderProvider, a_2<PickerScreenFactory> pickerScreenFactoryProvider,
      a_2<FetchBannersUseCase> fetchBannersUseCaseProvider, a_2<UpdateSource> updateSourceProvider,
      a_2<DetailFetcher> detailFetcherProvider, a_2<SaveImageUseCase> saveImageUseCaseProvider) {
    return new PromoMaterialViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProviderProvider, pickerScreenFactoryProvider, fetchBannersUseCaseProvider, updateSourceProvider, detailFetcherProvider, saveImageUseCaseProvider);
  }

  /**
   * Takes the handle first and then the nine dependencies in the same order as the fields. A call
   * site that builds these values itself must keep that order, because all ten arguments pass
   * straight to the constructor.
   */
  public static PromoMaterialViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router, ResourceManager resourceManager, ErrorHandler errorHandler,
      FilterOptionsProvider filterOptionsProvider, PickerScreenFactory pickerScreenFactory, FetchBannersUseCase fetchBannersUseCase,
      UpdateSource updateSource, DetailFetcher detailFetcher, SaveImageUseCase saveImageUseCase) {
    return new PromoMaterialViewModel(savedStateHandle, router, resourceManager, errorHandler, filterOptionsProvider, pickerScreenFactory, fetchBannersUseCase, updateSource, detailFetcher, saveImageUseCase);
  }

  /**
   * Arguments are evaluated left to right, so the sources are queried from routerProvider through
   * saveImageUseCaseProvider. An exception from one skips the rest, and no view model is returned.
   */
  public PromoMaterialViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), filterOptionsProviderProvider.get(), pickerScreenFactoryProvider.get(), fetchBannersUseCaseProvider.get(), updateSourceProvider.get(), detailFetcherProvider.get(), saveImageUseCaseProvider.get());
  }
}

/*
 * Creates DetailedBannerViewModel instances from a caller's SavedStateHandle and six dependencies
 * held in a_2 fields. get reads each field once per call and hands the values to newInstance,
 * which calls the view model's constructor. Here the dependency order starts with SaveImageUseCase
 * rather than Router, and the constructor, create, newInstance and get all keep that order.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import app.banners.FetchEmbedCodesUseCase;
import app.banners.SaveImageUseCase;

import app.reports.filters.FilterOptionsProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import picker.PickerScreenFactory;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class DetailedBannerViewModelFactory {
  /**
   * There are six sources, each read only in get. Nothing is validated, so a null field surfaces
   * as an exception when get runs.
   */
  private final a_2<SaveImageUseCase> saveImageUseCaseProvider;

  private final a_2<ResourceManager> resourceManagerProvider;

  private final a_2<Router> routerProvider;

  private final a_2<FetchEmbedCodesUseCase> fetchEmbedCodesUseCaseProvider;

  private final a_2<FilterOptionsProvider> filterOptionsProviderProvider;

  private final a_2<PickerScreenFactory> pickerScreenFactoryProvider;

  /**
   * Plain assignments, with no checks or copies.
   */
  public DetailedBannerViewModelFactory(a_2<SaveImageUseCase> saveImageUseCaseProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<Router> routerProvider,
      a_2<FetchEmbedCodesUseCase> fetchEmbedCodesUseCaseProvider, a_2<FilterOptionsProvider> filterOptionsProviderProvider,
      a_2<PickerScreenFactory> pickerScreenFactoryProvider) {
    this.saveImageUseCaseProvider = saveImageUseCaseProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.routerProvider = routerProvider;
    this.fetchEmbedCodesUseCaseProvider = fetchEmbedCodesUseCaseProvider;
    this.filterOptionsProviderProvider = filterOptionsProviderProvider;
    this.pickerScreenFactoryProvider = pickerScreenFactoryProvider;
  }

  /**
   * Static form of the constructor with the same parameters; each call builds a new factory.
   */
  public static DetailedBannerViewModelFactory create(a_2<SaveImageUseCase> saveImageUseCaseProvider,
      a_2<ResourceManager> resourceManagerProvider, a_2<Router> routerProvider,
      a_2<FetchEmbedCodesUseCase> fetchEmbedCodesUseCaseProvider, a_2<FilterOptionsProvider> filterOptionsProviderProvider,
      a_2<PickerScreenFactory> pickerScreenFactoryProvider) {
    return new DetailedBannerViewModelFactory(saveImageUseCaseProvider, resourceManagerProvider, routerProvider, fetchEmbedCodesUseCaseProvider, filterOptionsProviderProvider, pickerScreenFactoryProvider);
  }

  /**
   * The seven arguments, handle first, go to the constructor unchanged. Callers that already hold
   * their own dependency values can use this method directly instead of get.
   */
  public static DetailedBannerViewModel newInstance(SavedStateHandle savedStateHandle,
      SaveImageUseCase saveImageUseCase, ResourceManager resourceManager, Router router,
      FetchEmbedCodesUseCase fetchEmbedCodesUseCase, FilterOptionsProvider filterOptionsProvider,
      PickerScreenFactory pickerScreenFactory) {
    return new DetailedBannerViewModel(savedStateHandle, saveImageUseCase, resourceManager, router, fetchEmbedCodesUseCase, filterOptionsProvider, pickerScreenFactory);
  }

  /**
   * Arguments are evaluated left to right, so saveImageUseCaseProvider is queried first and
   * pickerScreenFactoryProvider last. A throw from any of them stops the build.
   */
  public DetailedBannerViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, saveImageUseCaseProvider.get(), resourceManagerProvider.get(), routerProvider.get(), fetchEmbedCodesUseCaseProvider.get(), filterOptionsProviderProvider.get(), pickerScreenFactoryProvider.get());
  }
}

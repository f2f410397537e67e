/*
 * Builds CountryDialogViewModel objects from a caller-supplied SavedStateHandle plus five
 * dependencies held as providers. The constructor and create only store the providers. Get asks
 * each provider for its value at call time and hands everything to newInstance, which invokes the
 * view-model constructor. Callers that already hold the dependencies can call newInstance
 * directly.
 */
package com.dordenex.picker.impl.presentation.country_dialog;

import javax.inject.Provider;

import datasource.ItemListSource;
import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import errors.ErrorHandler;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryDialogPresenterFactory {
  private final Provider<ItemSource> itemSourceProvider;

  private final Provider<ItemListSource> itemListSourceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Its boxed Long is unboxed into newInstance's long parameter, so a null from this provider
   * would throw NullPointerException inside get.
   */
  private final Provider<Long> selectedIdProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  public CountryDialogPresenterFactory(Provider<ItemSource> itemSourceProvider,
      Provider<ItemListSource> itemListSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider, Provider<ErrorHandler> errorHandlerProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.itemListSourceProvider = itemListSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
    this.errorHandlerProvider = errorHandlerProvider;
  }

  public static CountryDialogPresenterFactory create(Provider<ItemSource> itemSourceProvider,
      Provider<ItemListSource> itemListSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider, Provider<ErrorHandler> errorHandlerProvider) {
    return new CountryDialogPresenterFactory(itemSourceProvider, itemListSourceProvider, routerProvider, selectedIdProvider, errorHandlerProvider);
  }

  public static CountryDialogViewModel newInstance(SavedStateHandle savedStateHandle, ItemSource itemSource,
      ItemListSource itemListSource, Router router, long selectedId, ErrorHandler errorHandler) {
    return new CountryDialogViewModel(savedStateHandle, itemSource, itemListSource, router, selectedId, errorHandler);
  }

  /**
   * The handle is taken per call rather than stored, so each view model can get its own; arguments
   * follow the view-model constructor's order.
   */
  public CountryDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), itemListSourceProvider.get(), routerProvider.get(), selectedIdProvider.get(), errorHandlerProvider.get());
  }
}

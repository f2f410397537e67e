/*
 * Builds PaymentSelectionViewModel objects from a per-call SavedStateHandle and providers for an
 * item source, a router and a selected id. The stored providers are queried afresh on each get,
 * and the results flow through newInstance into the view-model constructor.
 */
package com.dordenex.picker.impl.presentation.payment_dialog;

import javax.inject.Provider;

import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogPresenterFactory {
  private final Provider<ItemSource> itemSourceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Its Long is unboxed for newInstance's long parameter, so a null value would throw
   * NullPointerException inside get.
   */
  private final Provider<Long> selectedIdProvider;

  public PaymentDialogPresenterFactory(Provider<ItemSource> itemSourceProvider,
      Provider<Router> routerProvider, Provider<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static PaymentDialogPresenterFactory create(Provider<ItemSource> itemSourceProvider,
      Provider<Router> routerProvider, Provider<Long> selectedIdProvider) {
    return new PaymentDialogPresenterFactory(itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static PaymentSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, Router router, long selectedId) {
    return new PaymentSelectionViewModel(savedStateHandle, itemSource, router, selectedId);
  }

  /**
   * No handle is kept between calls, and every call yields a new view model.
   */
  public PaymentSelectionViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

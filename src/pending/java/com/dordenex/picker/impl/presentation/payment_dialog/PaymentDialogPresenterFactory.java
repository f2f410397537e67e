package com.dordenex.picker.impl.presentation.payment_dialog;

import Ia.a_2;

import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

/**
 * Three dependencies plus the per-call handle, in the same order as the messenger factory. The
 * long selected id is unboxed in get, so a null Long throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogPresenterFactory {
  private final a_2<ItemSource> itemSourceProvider;

  private final a_2<Router> routerProvider;

  private final a_2<Long> selectedIdProvider;

  public PaymentDialogPresenterFactory(a_2<ItemSource> itemSourceProvider,
      a_2<Router> routerProvider, a_2<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static PaymentDialogPresenterFactory create(a_2<ItemSource> itemSourceProvider,
      a_2<Router> routerProvider, a_2<Long> selectedIdProvider) {
    return new PaymentDialogPresenterFactory(itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static PaymentSelectionViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, Router router, long selectedId) {
    return new PaymentSelectionViewModel(savedStateHandle, itemSource, router, selectedId);
  }

  /**
   * Every call creates a separate PaymentSelectionViewModel and reads each holder again.
   */
  public PaymentSelectionViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

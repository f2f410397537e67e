package com.dordenex.picker.impl.presentation.phone_code_dialog;

import Ia.a_2;

import datasource.ItemListSource;
import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

/**
 * Unlike the country factory, this one takes the ItemListSource before the ItemSource, and the
 * constructor, create and newInstance all keep that order.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneCodePresenterFactory {
  private final a_2<ItemListSource> itemListSourceProvider;

  private final a_2<ItemSource> itemSourceProvider;

  private final a_2<Router> routerProvider;

  /**
   * Unboxed to long when get runs, so a null value throws NullPointerException.
   */
  private final a_2<Long> selectedIdProvider;

  public PhoneCodePresenterFactory(a_2<ItemListSource> itemListSourceProvider,
      a_2<ItemSource> itemSourceProvider, a_2<Router> routerProvider,
      a_2<Long> selectedIdProvider) {
    this.itemListSourceProvider = itemListSourceProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static PhoneCodePresenterFactory create(a_2<ItemListSource> itemListSourceProvider,
      a_2<ItemSource> itemSourceProvider, a_2<Router> routerProvider,
      a_2<Long> selectedIdProvider) {
    return new PhoneCodePresenterFactory(itemListSourceProvider, itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static PhoneCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListSource itemListSource, ItemSource itemSource, Router router, long selectedId) {
    return new PhoneCodeViewModel(savedStateHandle, itemListSource, itemSource, router, selectedId);
  }

  /**
   * A new PhoneCodeViewModel is made on every call, so nothing is cached between calls.
   */
  public PhoneCodeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemListSourceProvider.get(), itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

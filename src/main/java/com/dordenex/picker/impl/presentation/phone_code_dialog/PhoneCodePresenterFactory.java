/*
 * Creates PhoneCodeViewModel objects from a SavedStateHandle supplied per call and four providers:
 * an item list source, an item source, a router and a selected id. The providers are only stored
 * at construction. Get reads each when called and passes the values through newInstance to the
 * view-model constructor.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog;

import javax.inject.Provider;

import datasource.ItemListSource;
import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneCodePresenterFactory {
  /**
   * The item list source comes before the item source here, unlike the country factory, and every
   * parameter list in this class keeps that order.
   */
  private final Provider<ItemListSource> itemListSourceProvider;

  private final Provider<ItemSource> itemSourceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Unboxed to long for newInstance, so a null from it throws NullPointerException inside get.
   */
  private final Provider<Long> selectedIdProvider;

  public PhoneCodePresenterFactory(Provider<ItemListSource> itemListSourceProvider,
      Provider<ItemSource> itemSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider) {
    this.itemListSourceProvider = itemListSourceProvider;
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static PhoneCodePresenterFactory create(Provider<ItemListSource> itemListSourceProvider,
      Provider<ItemSource> itemSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider) {
    return new PhoneCodePresenterFactory(itemListSourceProvider, itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static PhoneCodeViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemListSource itemListSource, ItemSource itemSource, Router router, long selectedId) {
    return new PhoneCodeViewModel(savedStateHandle, itemListSource, itemSource, router, selectedId);
  }

  public PhoneCodeViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemListSourceProvider.get(), itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

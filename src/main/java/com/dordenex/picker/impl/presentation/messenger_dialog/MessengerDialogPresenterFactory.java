/*
 * Produces MessengerViewModel objects from a SavedStateHandle given per call and three providers:
 * an item source, a router and a selected id. Construction only keeps the providers. Get reads
 * each provider when called and passes the values to newInstance, which runs the view-model
 * constructor.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog;

import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessengerDialogPresenterFactory {
  /**
   * Declared with the fully qualified javax.inject.Provider, the same type the other factories
   * import.
   */
  private final javax.inject.Provider<ItemSource> itemSourceProvider;

  private final javax.inject.Provider<Router> routerProvider;

  /**
   * Unboxed into newInstance's long parameter, so a null from this provider throws
   * NullPointerException in get.
   */
  private final javax.inject.Provider<Long> selectedIdProvider;

  public MessengerDialogPresenterFactory(javax.inject.Provider<ItemSource> itemSourceProvider,
      javax.inject.Provider<Router> routerProvider, javax.inject.Provider<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static MessengerDialogPresenterFactory create(javax.inject.Provider<ItemSource> itemSourceProvider,
      javax.inject.Provider<Router> routerProvider, javax.inject.Provider<Long> selectedIdProvider) {
    return new MessengerDialogPresenterFactory(itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static MessengerViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, Router router, long selectedId) {
    return new MessengerViewModel(savedStateHandle, itemSource, router, selectedId);
  }

  public MessengerViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

package com.dordenex.picker.impl.presentation.messenger_dialog;

import datasource.ItemSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

/**
 * Holds only three dependencies, and the handle arrives with each get call. The selected id is
 * unboxed to long there, so a null Long throws NullPointerException.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MessengerDialogPresenterFactory {
  private final Ia.a_2<ItemSource> itemSourceProvider;

  private final Ia.a_2<Router> routerProvider;

  private final Ia.a_2<Long> selectedIdProvider;

  public MessengerDialogPresenterFactory(Ia.a_2<ItemSource> itemSourceProvider,
      Ia.a_2<Router> routerProvider, Ia.a_2<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static MessengerDialogPresenterFactory create(Ia.a_2<ItemSource> itemSourceProvider,
      Ia.a_2<Router> routerProvider, Ia.a_2<Long> selectedIdProvider) {
    return new MessengerDialogPresenterFactory(itemSourceProvider, routerProvider, selectedIdProvider);
  }

  public static MessengerViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, Router router, long selectedId) {
    return new MessengerViewModel(savedStateHandle, itemSource, router, selectedId);
  }

  /**
   * Each call yields a new MessengerViewModel built from the current holder values.
   */
  public MessengerViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

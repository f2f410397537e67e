/*
 * Creates LanguageDialogViewModel objects from a per-call SavedStateHandle and four provider-held
 * dependencies: an item source, a group list source, a router and a selected id. The constructor
 * and create just store the providers. Get pulls a value from each on every call and forwards them
 * to newInstance, which calls the view-model constructor in the same argument order.
 */
package com.dordenex.picker.impl.presentation.language_dialog;

import javax.inject.Provider;

import datasource.ItemSource;
import datasource.GroupListSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageDialogPresenterFactory {
  private final Provider<ItemSource> itemSourceProvider;

  private final Provider<GroupListSource> groupListSourceProvider;

  private final Provider<Router> routerProvider;

  /**
   * Unboxed to long when passed to newInstance, so a null value would fail with
   * NullPointerException during get.
   */
  private final Provider<Long> selectedIdProvider;

  public LanguageDialogPresenterFactory(Provider<ItemSource> itemSourceProvider,
      Provider<GroupListSource> groupListSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.groupListSourceProvider = groupListSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static LanguageDialogPresenterFactory create(Provider<ItemSource> itemSourceProvider,
      Provider<GroupListSource> groupListSourceProvider, Provider<Router> routerProvider,
      Provider<Long> selectedIdProvider) {
    return new LanguageDialogPresenterFactory(itemSourceProvider, groupListSourceProvider, routerProvider, selectedIdProvider);
  }

  public static LanguageDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, GroupListSource groupListSource, Router router, long selectedId) {
    return new LanguageDialogViewModel(savedStateHandle, itemSource, groupListSource, router, selectedId);
  }

  /**
   * Each call may pass a different handle and receives a new view model.
   */
  public LanguageDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), groupListSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

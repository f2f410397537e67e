package com.dordenex.picker.impl.presentation.language_dialog;

import Ia.a_2;

import datasource.ItemSource;
import datasource.GroupListSource;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

/**
 * Same shape as the country factory, but it takes a GroupListSource and no ErrorHandler. The
 * argument order of the constructor, create and newInstance must stay in step.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LanguageDialogPresenterFactory {
  private final a_2<ItemSource> itemSourceProvider;

  private final a_2<GroupListSource> groupListSourceProvider;

  private final a_2<Router> routerProvider;

  /**
   * Unboxed to long in get, so a null value from this holder throws NullPointerException.
   */
  private final a_2<Long> selectedIdProvider;

  public LanguageDialogPresenterFactory(a_2<ItemSource> itemSourceProvider,
      a_2<GroupListSource> groupListSourceProvider, a_2<Router> routerProvider,
      a_2<Long> selectedIdProvider) {
    this.itemSourceProvider = itemSourceProvider;
    this.groupListSourceProvider = groupListSourceProvider;
    this.routerProvider = routerProvider;
    this.selectedIdProvider = selectedIdProvider;
  }

  public static LanguageDialogPresenterFactory create(a_2<ItemSource> itemSourceProvider,
      a_2<GroupListSource> groupListSourceProvider, a_2<Router> routerProvider,
      a_2<Long> selectedIdProvider) {
    return new LanguageDialogPresenterFactory(itemSourceProvider, groupListSourceProvider, routerProvider, selectedIdProvider);
  }

  public static LanguageDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      ItemSource itemSource, GroupListSource groupListSource, Router router, long selectedId) {
    return new LanguageDialogViewModel(savedStateHandle, itemSource, groupListSource, router, selectedId);
  }

  /**
   * Builds a fresh view model on every call and reads each holder at call time.
   */
  public LanguageDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, itemSourceProvider.get(), groupListSourceProvider.get(), routerProvider.get(), selectedIdProvider.get());
  }
}

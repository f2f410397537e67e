/*
 * Builds a MediaNameDialogViewModel from a caller's SavedStateHandle and a Router drawn from the
 * single a_2 field. create wraps the constructor, and get reads the field once per call before
 * delegating to newInstance.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaNameViewModelFactory {
  private final a_2<Router> routerProvider;

  public MediaNameViewModelFactory(a_2<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MediaNameViewModelFactory create(a_2<Router> routerProvider) {
    return new MediaNameViewModelFactory(routerProvider);
  }

  public static MediaNameDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router) {
    return new MediaNameDialogViewModel(savedStateHandle, router);
  }

  /**
   * The handle is used only for this instance and is never stored. A null routerProvider throws
   * here, not at construction.
   */
  public MediaNameDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get());
  }
}

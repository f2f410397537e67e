/*
 * Builds a MediaSizeDialogViewModel from a caller's SavedStateHandle and a Router drawn from the
 * single a_2 field. create wraps the constructor, and get reads the field once per call before
 * delegating to newInstance.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MediaSizeViewModelFactory {
  private final a_2<Router> routerProvider;

  public MediaSizeViewModelFactory(a_2<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static MediaSizeViewModelFactory create(a_2<Router> routerProvider) {
    return new MediaSizeViewModelFactory(routerProvider);
  }

  public static MediaSizeDialogViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router) {
    return new MediaSizeDialogViewModel(savedStateHandle, router);
  }

  /**
   * The handle is used only for this instance and is never stored. A null routerProvider throws
   * here, not at construction.
   */
  public MediaSizeDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get());
  }
}

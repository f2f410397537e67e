/*
 * Fills two fields on a PromoCodesFragment: a SnackbarController goes into snackbarManager and a
 * PromoCodesAssistedFactory into viewModelFactory. Each static method writes one field directly,
 * so both fields must be reachable from this package. The two calls are independent of each other.
 */
package com.dordenex.marketing.impl.presentation.promo_codes;

import app.snackbar.SnackbarController;

import promocodes.di.PromoCodesAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PromoCodesMembersInjector {
  /**
   * The annotation string records the fully qualified name of the field that this method assigns.
   */
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment.snackbarManager")
  public static void injectSnackbarManager(PromoCodesFragment instance, SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesFragment.viewModelFactory")
  public static void injectViewModelFactory(PromoCodesFragment instance,
      PromoCodesAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets a fragment's snackbar controller by assigning its field directly, so the field must stay
 * visible from this package.
 */
package com.dordenex.marketing.impl.presentation.promo_codes;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Injects only the snackbar field, and into PromoCodeFragment, not PromoCodesFragment.
 */
@QualifierMetadata
@DaggerGenerated
public final class PromoCodesFieldInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.promo_codes.PromoCodeFragment.snackbarManager")
  public static void injectSnackbarManager(PromoCodeFragment instance, SnackbarController snackbarManager) {
    // Plain assignment with no null check: whatever is passed, null included, replaces any earlier
    // value.
    instance.snackbarManager = snackbarManager;
  }
}

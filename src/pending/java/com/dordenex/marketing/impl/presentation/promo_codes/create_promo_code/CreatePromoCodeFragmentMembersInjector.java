/*
 * Sets two fields of a MarketingCreatePromoCodeFragment by direct assignment: its assisted factory
 * and its snackbar controller. The two methods share no state and may run in either order.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import promocodes.di.MarketingCreatePromoCodeAssistedFactory;

@DaggerGenerated
@QualifierMetadata
public final class CreatePromoCodeFragmentMembersInjector {
  /**
   * The annotation names the exact field assigned below. Renaming that field, or making it
   * private, stops this assignment from compiling.
   */
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment.assistedFactory"
  )
  public static void injectAssistedFactory(MarketingCreatePromoCodeFragment instance,
      MarketingCreatePromoCodeAssistedFactory assistedFactory) {
    instance.assistedFactory = assistedFactory;
  }

  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment.snackbarController"
  )
  public static void injectSnackbarController(MarketingCreatePromoCodeFragment instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}

/*
 * Sets two fields of a PromoMaterialFragment by direct assignment: viewModelFactory gets an
 * EvbeRelMaterialViewModelFactory and snackbarManager gets a SnackbarController. Neither method
 * checks for null or depends on the other.
 */
package com.dordenex.marketing.impl.presentation.promo_material;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import promo.EvbeRelMaterialViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class PromoMaterialFragmentMembersInjector {
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(PromoMaterialFragment instance,
      EvbeRelMaterialViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The field is named snackbarManager although its type is SnackbarController, and the annotation
   * string must match that field name.
   */
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment.snackbarManager"
  )
  public static void injectSnackbarManager(PromoMaterialFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}

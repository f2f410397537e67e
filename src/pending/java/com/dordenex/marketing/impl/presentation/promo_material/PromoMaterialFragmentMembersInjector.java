package com.dordenex.marketing.impl.presentation.promo_material;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import evberel.EvbeRelMaterialViewModelFactory;

/**
 * Assigns the fragment's fields directly, so they must stay non-private. A null argument is stored
 * unchecked.
 */
@DaggerGenerated
@QualifierMetadata
public final class PromoMaterialFragmentMembersInjector {
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.EvbeRelMaterialFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(EvbeRelMaterialFragment instance,
      EvbeRelMaterialViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * The target field is named snackbarManager although its type is SnackbarController. This string
   * must match that field name.
   */
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.EvbeRelMaterialFragment.snackbarManager"
  )
  public static void injectSnackbarManager(EvbeRelMaterialFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}

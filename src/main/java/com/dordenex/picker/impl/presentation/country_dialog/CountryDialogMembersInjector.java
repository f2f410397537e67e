/*
 * Sets a CountryDialog's snackbar controller and view-model factory fields through two static
 * methods. Each method writes the passed value straight into the given instance, with no null
 * check and no required order.
 */
package com.dordenex.picker.impl.presentation.country_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.presentation.factories.CountryDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class CountryDialogMembersInjector {
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.country_dialog.CountryDialog.h")
  public static void injectSnackbarManager(CountryDialog instance, SnackbarController snackbarManager) {
    // Direct field assignment needs the field to be non-private and visible from this package.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.country_dialog.CountryDialog.g")
  public static void injectViewModelFactory(CountryDialog instance,
      CountryDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects a snackbar controller and a view-model factory into a PhoneCodeDialog by assigning each
 * argument straight into the matching field, with no null check or required order.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.presentation.factories.PhoneCodeDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PhoneCodeDialogMembersInjector {
  /**
   * The signature names g for the snackbar field and h for the factory, as in the messenger and
   * payment injectors.
   */
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog.g")
  public static void injectSnackbarManager(PhoneCodeDialog instance, SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog.h")
  public static void injectViewModelFactory(PhoneCodeDialog instance,
      PhoneCodeDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

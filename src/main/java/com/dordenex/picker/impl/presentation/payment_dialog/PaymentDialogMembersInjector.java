/*
 * Fills a PaymentDialog's snackbar controller and view-model factory fields through two static
 * setters that assign the given value directly, without validation or ordering rules.
 */
package com.dordenex.picker.impl.presentation.payment_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.presentation.factories.PaymentDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogMembersInjector {
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog.g")
  public static void injectSnackbarManager(PaymentDialog instance, SnackbarController snackbarManager) {
    // Requires the target field to be accessible from this package, so making it private breaks
    // compilation.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialog.h")
  public static void injectViewModelFactory(PaymentDialog instance,
      PaymentDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

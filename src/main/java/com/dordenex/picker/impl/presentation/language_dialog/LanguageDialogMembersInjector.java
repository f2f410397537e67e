/*
 * Sets a LanguageDialog's snackbar controller and view-model factory fields through two static
 * methods. Each writes the passed value directly into the instance, without null checks or any
 * enforced order.
 */
package com.dordenex.picker.impl.presentation.language_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.presentation.factories.LanguageDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class LanguageDialogMembersInjector {
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.language_dialog.LanguageDialog.h")
  public static void injectSnackbarManager(LanguageDialog instance, SnackbarController snackbarManager) {
    // Compiles only while the target field stays non-private and the dialog remains in this
    // package.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.language_dialog.LanguageDialog.g")
  public static void injectViewModelFactory(LanguageDialog instance,
      LanguageDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

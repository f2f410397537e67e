/*
 * Writes a snackbar controller and a view-model factory into a MessengerDialog's fields, one
 * static method per field, with no null check and no required call order.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.presentation.factories.MessengerDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class MessengerDialogMembersInjector {
  /**
   * Here the snackbar setter carries signature field g and the factory setter h, the reverse of
   * the country and language injectors.
   */
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialog.g")
  public static void injectSnackbarManager(MessengerDialog instance, SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialog.h")
  public static void injectViewModelFactory(MessengerDialog instance,
      MessengerDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

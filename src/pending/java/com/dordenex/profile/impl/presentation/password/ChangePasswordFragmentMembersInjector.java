/*
 * Writes dependencies straight into ChangePasswordFragment fields: injectRouter fills
 * snackbarManager with a SnackbarController, and injectViewModelFactory fills viewModelFactory.
 */
package com.dordenex.profile.impl.presentation.password;

import profileComponents.ChangePasswordViewModelProviderFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChangePasswordFragmentMembersInjector {
  @InjectedFieldSignature
  public static void injectRouter(ChangePasswordFragment instance, SnackbarController router) {
    // The assignment is direct and has no null check, so the target field cannot be private.
    instance.snackbarManager = router;
  }

  @InjectedFieldSignature
  public static void injectViewModelFactory(ChangePasswordFragment instance,
      ChangePasswordViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

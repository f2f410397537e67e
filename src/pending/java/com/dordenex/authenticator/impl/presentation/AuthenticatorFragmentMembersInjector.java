package com.dordenex.authenticator.impl.presentation;

import app.snackbar.SnackbarController;

import authenticatordi.AuthenticatorViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the two injected fields on AuthenticatorFragment, which are null until then. Each
 * annotation string names the field it writes and must follow any rename.
 */
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.authenticator.impl.presentation.AuthenticatorFragment.snackbarManager")
  public static void injectSnackbarManager(AuthenticatorFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.authenticator.impl.presentation.AuthenticatorFragment.viewModelFactory")
  public static void injectViewModelFactory(AuthenticatorFragment instance,
      AuthenticatorViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

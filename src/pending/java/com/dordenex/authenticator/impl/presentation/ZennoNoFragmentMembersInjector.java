package com.dordenex.authenticator.impl.presentation;

import app.snackbar.SnackbarController;

import authenticatordi.ZennoNoViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the two injected fields on ZennoNoFragment, which are null until then. Each
 * annotation string names the field it writes and must follow any rename.
 */
@QualifierMetadata
@DaggerGenerated
public final class ZennoNoFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.authenticator.impl.presentation.ZennoNoFragment.snackbarManager")
  public static void injectSnackbarManager(ZennoNoFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.authenticator.impl.presentation.ZennoNoFragment.viewModelFactory")
  public static void injectViewModelFactory(ZennoNoFragment instance,
      ZennoNoViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

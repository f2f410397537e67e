/*
 * Writes a snackbar controller and a RegistrationSharedViewModelFactory straight into a
 * RegistrationFragment's fields. Unlike the completion screen's injector, the factory type here is
 * the shared registration one. Each call simply overwrites its field with no null check, and the
 * caller chooses the order and timing.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments;

import app.di.registration.RegistrationSharedViewModelFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment.snackbarManager")
  public static void injectSnackbarManager(RegistrationFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationFragment.viewModelFactory")
  public static void injectViewModelFactory(RegistrationFragment instance,
      RegistrationSharedViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

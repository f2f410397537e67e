/*
 * Writes a snackbar controller and a RegistrationFactory directly into a
 * RegistrationCompleteFragment's fields. The direct assignment compiles only if those fields are
 * reachable from this package. Nothing here checks for null or for a previous value, so the caller
 * decides when both are set.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments;

import app.di.registration.RegistrationFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RegistrationCompleteFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment.snackbarManager")
  public static void injectSnackbarManager(RegistrationCompleteFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.auth.retgistration.impl.presentation.fragments.RegistrationCompleteFragment.viewModelFactory")
  public static void injectViewModelFactory(RegistrationCompleteFragment instance,
      RegistrationFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

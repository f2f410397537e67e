/*
 * Assigns two fields of a SettingsFragment from outside it, with one static method each. The order
 * between the two calls does not matter, and a repeated call overwrites the earlier value.
 */
package com.dordenex.settings.impl.presentation;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import settingsdi.SettingsViewModelProviderFactory;

@QualifierMetadata
@DaggerGenerated
public final class SettingsFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.settings.impl.presentation.SettingsFragment.snackbarManager")
  public static void injectSnackbarManager(SettingsFragment instance, SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.settings.impl.presentation.SettingsFragment.viewModelFactory")
  public static void injectViewModelFactory(SettingsFragment instance,
      SettingsViewModelProviderFactory viewModelFactory) {
    // The value is stored without a null check, and the fragment's field must stay non-private for
    // this assignment to compile.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns a snackbar controller and a DashboardAssistedFactory directly to a DashboardFragment's
 * fields. Each method is static and just overwrites its field, with no null check. The string in
 * each annotation names the exact field written, so it should match that field.
 */
package com.dordenex.dashboard.impl.presentation;

import dashboard.di.DashboardAssistedFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DashboardFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.dashboard.impl.presentation.DashboardFragment.snackbarManager")
  public static void injectSnackbarManager(DashboardFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.dashboard.impl.presentation.DashboardFragment.viewModelFactory")
  public static void injectViewModelFactory(DashboardFragment instance,
      DashboardAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

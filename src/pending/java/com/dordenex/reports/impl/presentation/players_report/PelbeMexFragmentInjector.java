package com.dordenex.reports.impl.presentation.players_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.PelbeMexViewModelAssistedFactory;
import app.snackbar.SnackbarController;

@QualifierMetadata
@DaggerGenerated
public final class PelbeMexFragmentInjector {
  /**
   * Assigns PelbeMexFragment.snackbarManager directly. The field must stay non-private and
   * match the signature string. Null is not rejected and an existing value is overwritten.
   */
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.players_report.PelbeMexFragment.snackbarManager")
  public static void injectSnackbarManager(PelbeMexFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  /**
   * Direct write of viewModelFactory under the same field naming and visibility rule.
   */
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.players_report.PelbeMexFragment.viewModelFactory")
  public static void injectViewModelFactory(PelbeMexFragment instance,
      PelbeMexViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Assigns the snackbar controller and the view-model factory to PlayersReportFragment's fields
 * directly, so the fields must not be private. Each method sets one field, and each annotation
 * string must spell that field's full name.
 */
package com.dordenex.reports.impl.presentation.players_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.PlayersReportViewModelAssistedFactory;
import app.snackbar.SnackbarController;

@QualifierMetadata
@DaggerGenerated
public final class PlayersReportFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment.snackbarManager")
  public static void injectSnackbarManager(PlayersReportFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.players_report.PlayersReportFragment.viewModelFactory")
  public static void injectViewModelFactory(PlayersReportFragment instance,
      PlayersReportViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

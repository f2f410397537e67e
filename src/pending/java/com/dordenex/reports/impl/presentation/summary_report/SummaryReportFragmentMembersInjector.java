/*
 * Writes two dependencies into a SummaryReportFragment from outside the class, with one static
 * method per field. Each method only assigns its argument, so the two may run in either order, and
 * a second call replaces the earlier value.
 */
package com.dordenex.reports.impl.presentation.summary_report;

import app.snackbar.SnackbarController;

import reportsdi.SummaryReportViewModelProviderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SummaryReportFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment.snackbarManager")
  public static void injectSnackbarManager(SummaryReportFragment instance, SnackbarController snackbarManager) {
    // There is no check here, so a null argument simply leaves the field null.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.summary_report.SummaryReportFragment.viewModelFactory")
  public static void injectViewModelFactory(SummaryReportFragment instance,
      SummaryReportViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

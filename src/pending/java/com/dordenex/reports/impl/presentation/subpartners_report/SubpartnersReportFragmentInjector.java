/*
 * Writes a SnackbarController and a SubpartnersReportViewModelAssistedFactory straight into the
 * matching fields of a SubpartnersReportFragment, using one static method per field; the methods
 * are independent and can run in either order.
 */
package com.dordenex.reports.impl.presentation.subpartners_report;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.SubpartnersReportViewModelAssistedFactory;
import app.snackbar.SnackbarController;

@QualifierMetadata
@DaggerGenerated
public final class SubpartnersReportFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment.snackbarManager")
  public static void injectSnackbarManager(SubpartnersReportFragment instance,
      SnackbarController snackbarManager) {
    // A plain field write with no null check, so passing null leaves the fragment's field null;
    // the field has to stay non-private in this package for the assignment to compile.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportFragment.viewModelFactory")
  public static void injectViewModelFactory(SubpartnersReportFragment instance,
      SubpartnersReportViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

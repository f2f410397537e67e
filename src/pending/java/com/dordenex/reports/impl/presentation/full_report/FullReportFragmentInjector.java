/*
 * Two static setters that fill a FullReportFragment's snackbarController and
 * viewModelFactoryProvider fields by direct assignment. Each writes a different field, so they can
 * run in either order, and both fields must stay visible within this package.
 */
package com.dordenex.reports.impl.presentation.full_report;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import reportScreenComponents.FullReportScreenViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class FullReportFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.full_report.FullReportFragment.snackbarController")
  public static void injectCallbacks(FullReportFragment instance, SnackbarController callbacks) {
    // Any earlier controller is replaced, and a null is stored without a check.
    instance.snackbarController = callbacks;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.full_report.FullReportFragment.viewModelFactoryProvider")
  public static void injectPresenter(FullReportFragment instance,
      FullReportScreenViewModelFactory presenter) {
    instance.viewModelFactoryProvider = presenter;
  }
}

/*
 * Writes a supplied DashboardPeriodViewModelFactory into the viewModelFactory field of a
 * DashboardPeriodBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period;

import app.picker.di.DashboardPeriodViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class DashboardPeriodBottomDialogInjector {
  @InjectedFieldSignature
  public static void injectViewModelFactory(DashboardPeriodBottomDialog instance,
      DashboardPeriodViewModelFactory viewModelFactory) {
    // This is a direct assignment with no check, so the passed value, null included, overwrites
    // any earlier factory on the dialog instance.
    instance.viewModelFactory = viewModelFactory;
  }
}

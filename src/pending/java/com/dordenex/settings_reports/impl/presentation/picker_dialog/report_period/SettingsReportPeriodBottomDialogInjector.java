/*
 * Sets the viewModelFactory field of a SettingsReportPeriodBottomDialog by direct assignment, so
 * that field must stay reachable from this package; calling the method again replaces the earlier
 * factory.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period;

import app.picker.di.ReportPeriodViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsReportPeriodBottomDialogInjector {

    @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.SettingsReportPeriodBottomDialog.viewModelFactory")
    public static void injectViewModelFactory(SettingsReportPeriodBottomDialog instance,
            ReportPeriodViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

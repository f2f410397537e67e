/*
 * Fills two fields of a SettingsReportsFragment, a SnackbarController and a
 * SettingsReportsViewModelFactory, through separate static methods that each do one direct
 * assignment. The methods are independent, so either can be called alone or in either order; a
 * field whose method is never called keeps its previous value.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings;

import app.picker.di.SettingsReportsViewModelFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SettingsReportsFragmentInjector {

    @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment.snackbarManager")
    public static void injectSnackbarManager(SettingsReportsFragment instance,
            SnackbarController snackbarManager) {
        instance.snackbarManager = snackbarManager;
    }

    @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsFragment.viewModelFactory")
    public static void injectViewModelFactory(SettingsReportsFragment instance,
            SettingsReportsViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

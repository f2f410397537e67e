/*
 * Writes a DalraDexViewModelFactory directly into the viewModelFactory field of a
 * SiteBottomDialog, so the field must stay visible from this package, and the dialog holds
 * whatever was last written.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site;

import app.picker.di.DalraDexViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SiteBottomDialogInjector {

    @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SiteBottomDialog.viewModelFactory")
    public static void injectViewModelFactory(SiteBottomDialog instance,
            DalraDexViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

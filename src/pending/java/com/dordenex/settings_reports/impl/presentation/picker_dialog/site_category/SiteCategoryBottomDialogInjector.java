/*
 * Writes a SiteCategoryViewModelFactory directly into a SiteCategoryBottomDialog's
 * viewModelFactory field, so that field must stay reachable from this package; the method keeps no
 * reference, and calling it again replaces the earlier factory.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category;

import app.picker.di.SiteCategoryViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class SiteCategoryBottomDialogInjector {

    @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryBottomDialog.viewModelFactory")
    public static void injectViewModelFactory(SiteCategoryBottomDialog instance,
            SiteCategoryViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}

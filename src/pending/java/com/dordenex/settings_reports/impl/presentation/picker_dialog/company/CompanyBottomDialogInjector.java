/*
 * Writes a supplied CompanyViewModelFactory into the viewModelFactory field of a
 * CompanyBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.company;

import app.picker.di.CompanyViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CompanyBottomDialogInjector {
  @InjectedFieldSignature
  public static void injectViewModelFactory(CompanyBottomDialog instance,
      CompanyViewModelFactory viewModelFactory) {
    // This is a direct assignment with no check, so the passed value, null included, replaces the
    // dialog's field, and that field must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

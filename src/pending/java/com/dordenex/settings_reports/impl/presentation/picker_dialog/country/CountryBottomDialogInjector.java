/*
 * Writes a supplied CountryViewModelFactory into the viewModelFactory field of a
 * CountryBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.country;

import app.picker.di.CountryViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CountryBottomDialogInjector {
  @InjectedFieldSignature
  public static void injectViewModelFactory(CountryBottomDialog instance,
      CountryViewModelFactory viewModelFactory) {
    // This is a direct assignment with no check, so any passed value, null included, overwrites
    // the dialog's field, and that field must remain reachable from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Writes a supplied CurrencyViewModelFactory into the viewModelFactory field of a
 * CurrencyBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.currency;

import app.picker.di.CurrencyViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CurrencyBottomDialogInjector {
  @InjectedFieldSignature
  public static void injectViewModelFactory(CurrencyBottomDialog instance,
      CurrencyViewModelFactory viewModelFactory) {
    // This is a direct assignment, so whatever is passed, null included, replaces the dialog's
    // field, and that field must stay visible from this package.
    instance.viewModelFactory = viewModelFactory;
  }
}

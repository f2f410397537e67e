/*
 * Static setters that write a SnackbarController and a FilterDialogViewModelFactory straight into
 * the matching fields of a FilterBottomDialog. Each annotation string names the target field, and
 * because the methods assign the fields directly, those fields must stay visible within this
 * package.
 */
package com.dordenex.reports.impl.presentation.common.filter_dialog;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.FilterDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class FilterBottomDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog.snackbarController")
  public static void injectCallbacks(FilterBottomDialog instance, SnackbarController callbacks) {
    // There is no null check, so a null argument is stored as given and replaces any earlier
    // value.
    instance.snackbarController = callbacks;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog.viewModelFactoryProvider")
  public static void injectPresenter(FilterBottomDialog instance, FilterDialogViewModelFactory presenter) {
    instance.viewModelFactoryProvider = presenter;
  }
}

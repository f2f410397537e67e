/*
 * Writes a supplied PaymentHistoryPeriodViewModelFactory into the viewModelFactory field of a
 * PaymentHistoryPeriodBottomDialog, and Dagger's annotations record which field it fills.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period;

import app.picker.di.PaymentHistoryPeriodViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryPeriodBottomDialogInjector {
  /**
   * The annotation spells out the exact field being written, so renaming or moving the dialog's
   * viewModelFactory field means updating this string as well.
   */
  @InjectedFieldSignature("com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodBottomDialog.viewModelFactory")
  public static void injectViewModelFactory(PaymentHistoryPeriodBottomDialog instance,
      PaymentHistoryPeriodViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

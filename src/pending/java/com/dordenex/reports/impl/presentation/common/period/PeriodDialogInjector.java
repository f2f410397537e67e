/*
 * Static setter that writes a PeriodParamsViewModelFactory into a PeriodDialog's
 * viewModelFactoryProvider field, replacing any earlier value without a null check. The field must
 * stay visible within this package for the assignment to compile.
 */
package com.dordenex.reports.impl.presentation.common.period;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import app.reports.di3.PeriodParamsViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PeriodDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.period.PeriodDialog.viewModelFactoryProvider")
  public static void injectPresenter(PeriodDialog instance,
      PeriodParamsViewModelFactory presenter) {
    instance.viewModelFactoryProvider = presenter;
  }
}

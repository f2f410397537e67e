/*
 * Writes a ReportsViewModelAssistedFactory straight into the viewModelFactory field of a
 * ReportsFragment; unlike the other fragment injectors here, it does not set a SnackbarController.
 */
package com.dordenex.reports.impl.presentation.reports;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.ReportsViewModelAssistedFactory;

@QualifierMetadata
@DaggerGenerated
public final class ReportsFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.reports.ReportsFragment.viewModelFactory")
  public static void injectViewModelFactory(ReportsFragment instance,
      ReportsViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

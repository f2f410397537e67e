/*
 * Writes a SnackbarController and a MarketingInstrumentsViewModelAssistedFactory straight into the
 * matching fields of a MarketingInstrumentsFragment, using one static method per field; the
 * methods are independent and can run in either order.
 */
package com.dordenex.reports.impl.presentation.marketing_instrument;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.MarketingInstrumentsViewModelAssistedFactory;
import app.snackbar.SnackbarController;

@QualifierMetadata
@DaggerGenerated
public final class MarketingInstrumentsFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingInstrumentsFragment instance,
      SnackbarController snackbarManager) {
    // A plain field write with no null check, so passing null leaves the fragment's field null;
    // the field has to stay non-private in this package for the assignment to compile.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingInstrumentsFragment instance,
      MarketingInstrumentsViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Writes a SnackbarController and a PaymentHistoryPagerViewModelAssistedFactory straight into the
 * matching fields of a PaymentHistoryPagerFragment, using one static method per field; the methods
 * are independent and can run in either order.
 */
package com.dordenex.reports.impl.presentation.payment_history.pager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;
import di.PaymentHistoryPagerViewModelAssistedFactory;
import app.snackbar.SnackbarController;

@QualifierMetadata
@DaggerGenerated
public final class PaymentHistoryPagerFragmentInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment.snackbarManager")
  public static void injectSnackbarManager(PaymentHistoryPagerFragment instance,
      SnackbarController snackbarManager) {
    // A plain field write with no null check, so passing null leaves the fragment's field null;
    // the field has to stay non-private in this package for the assignment to compile.
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerFragment.viewModelFactory")
  public static void injectViewModelFactory(PaymentHistoryPagerFragment instance,
      PaymentHistoryPagerViewModelAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

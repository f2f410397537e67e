/*
 * Static setter that assigns a TwoOptionsDialogViewModelFactory to a TwoOptionsBottomDialog's
 * viewModelFactoryProvider field. The value it stores is the factory passed as the callbacks
 * argument, and the field must stay visible within this package.
 */
package com.dordenex.reports.impl.presentation.common.two_options_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.TwoOptionsDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class TwoOptionsBottomDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsBottomDialog.viewModelFactoryProvider")
  public static void injectCallbacks(TwoOptionsBottomDialog instance,
      TwoOptionsDialogViewModelFactory callbacks) {
    instance.viewModelFactoryProvider = callbacks;
  }
}

/*
 * Single static setter that writes a MarketingIdDialogViewModelFactory into a
 * MarketingIdBottomDialog's viewModelFactoryProvider field. The direct assignment means that field
 * must remain visible within this package.
 */
package com.dordenex.reports.impl.presentation.common.marketing_id_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.MarketingIdDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class MarketingIdBottomDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdBottomDialog.viewModelFactoryProvider")
  public static void injectPresenter(MarketingIdBottomDialog instance,
      MarketingIdDialogViewModelFactory presenter) {
    // Overwrites any earlier value, null included.
    instance.viewModelFactoryProvider = presenter;
  }
}

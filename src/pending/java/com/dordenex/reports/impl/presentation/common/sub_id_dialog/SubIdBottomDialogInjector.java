/*
 * Static setter that writes a SubIdDialogViewModelFactory into a SubIdBottomDialog's
 * viewModelFactoryProvider field, overwriting any prior value. Direct field access requires that
 * field to be visible within this package.
 */
package com.dordenex.reports.impl.presentation.common.sub_id_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.SubIdDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class SubIdBottomDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdBottomDialog.viewModelFactoryProvider")
  public static void injectPresenter(SubIdBottomDialog instance,
      SubIdDialogViewModelFactory presenter) {
    instance.viewModelFactoryProvider = presenter;
  }
}

/*
 * Static setter that places a PlayerIdDialogViewModelFactory into a PlayerIdBottomDialog's
 * viewModelFactoryProvider field by direct assignment, so that field must stay visible within this
 * package. A null argument is stored as given.
 */
package com.dordenex.reports.impl.presentation.common.player_id_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import mileTia.PlayerIdDialogViewModelFactory;

@QualifierMetadata
@DaggerGenerated
public final class PlayerIdBottomDialogInjector {
  @InjectedFieldSignature("com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdBottomDialog.viewModelFactoryProvider")
  public static void injectPresenter(PlayerIdBottomDialog instance,
      PlayerIdDialogViewModelFactory presenter) {
    instance.viewModelFactoryProvider = presenter;
  }
}

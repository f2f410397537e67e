/*
 * Assigns a MediaSizeDialogViewModelFactory to the viewModelFactory field of a
 * MarketingMediaSizeBottomDialog in one plain assignment, with no null check. The annotation
 * string must keep naming that field.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import promo.MediaSizeDialogViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class MediaSizeDialogMembersInjector {
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_size_dialog.MarketingMediaSizeBottomDialog.viewModelFactory"
  )
  public static void injectViewModelFactory(MarketingMediaSizeBottomDialog instance,
      MediaSizeDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

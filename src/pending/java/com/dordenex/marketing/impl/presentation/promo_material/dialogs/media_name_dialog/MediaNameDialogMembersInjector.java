/*
 * Assigns a MediaNameDialogViewModelFactory to the viewModelFactory field of a
 * MarketingMediaNameBottomDialog in one plain assignment, with no null check. The annotation
 * string must keep naming that field.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import promo.MediaNameDialogViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class MediaNameDialogMembersInjector {
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.dialogs.media_name_dialog.MarketingMediaNameBottomDialog.viewModelFactory"
  )
  public static void injectViewModelFactory(MarketingMediaNameBottomDialog instance,
      MediaNameDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

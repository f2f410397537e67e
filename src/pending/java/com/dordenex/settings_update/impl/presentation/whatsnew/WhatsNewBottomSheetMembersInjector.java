/*
 * Sets the view-model factory on a WhatsNewBottomSheet; the injection framework calls
 * injectDependency with the sheet and its resolved assisted factory.
 */
package com.dordenex.settings_update.impl.presentation.whatsnew;

import settings_update.di.WhatsNewViewModelAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class WhatsNewBottomSheetMembersInjector {
  @InjectedFieldSignature("com.dordenex.settings_update.impl.presentation.whatsnew.WhatsNewBottomSheet.viewModelFactory")
  public static void injectDependency(WhatsNewBottomSheet instance,
      WhatsNewViewModelAssistedFactory viewModelFactory) {
    // Requires WhatsNewBottomSheet.viewModelFactory to be non-private and visible from this
    // package.
    instance.viewModelFactory = viewModelFactory;
  }
}

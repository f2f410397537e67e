/*
 * Sets the view-model factory on an UpdateAvailableBottomSheet; the injection framework calls
 * injectDependency with the sheet and its resolved assisted factory.
 */
package com.dordenex.settings_update.impl.presentation.updateavailable;

import settings_update.di.UpdateAvailableViewModelAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class UpdateAvailableBottomSheetMembersInjector {
  @InjectedFieldSignature("com.dordenex.settings_update.impl.presentation.updateavailable.UpdateAvailableBottomSheet.viewModelFactory")
  public static void injectDependency(UpdateAvailableBottomSheet instance,
      UpdateAvailableViewModelAssistedFactory viewModelFactory) {
    // Works only while UpdateAvailableBottomSheet.viewModelFactory is non-private and visible from
    // this package, matching the field named in the annotation above.
    instance.viewModelFactory = viewModelFactory;
  }
}

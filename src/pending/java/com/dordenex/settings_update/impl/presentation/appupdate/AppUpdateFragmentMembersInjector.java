/*
 * Sets the view-model factory on an AppUpdateFragment: the injection framework calls
 * injectDependency with the fragment and the assisted factory it resolved.
 */
package com.dordenex.settings_update.impl.presentation.appupdate;

import settings_update.di.AppUpdateViewModelAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class AppUpdateFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.settings_update.impl.presentation.appupdate.AppUpdateFragment.viewModelFactory")
  public static void injectDependency(AppUpdateFragment instance,
      AppUpdateViewModelAssistedFactory viewModelFactory) {
    // Direct assignment requires AppUpdateFragment.viewModelFactory to be non-private and visible
    // from this package; the signature string in the annotation names that field, so the two
    // change together.
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills a ProfileFragment's viewModelFactory field: injectRouter assigns the given
 * ProfileViewModelProviderFactory directly, with no null check, so the field must be reachable
 * from this package.
 */
package com.dordenex.profile.impl.presentation.profile;

import profileComponents.ProfileViewModelProviderFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ProfileFragmentMembersInjector {
  @InjectedFieldSignature
  public static void injectRouter(ProfileFragment instance, ProfileViewModelProviderFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

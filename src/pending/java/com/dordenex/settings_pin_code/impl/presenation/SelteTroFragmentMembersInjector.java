/*
 * Writes one field of a SelteTroFragment from outside the class; because the method only assigns,
 * a repeated call replaces the earlier factory.
 */
package com.dordenex.settings_pin_code.impl.presenation;

import seltetro.SelteTroViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets SelteTroFragment.viewModelFactory directly, so that field must stay non-private.
 * Null is stored unchecked.
 */
@QualifierMetadata
@DaggerGenerated
public final class SelteTroFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.settings_pin_code.impl.presenation.SelteTroFragment.viewModelFactory")
  public static void injectViewModelFactory(SelteTroFragment instance,
      SelteTroViewModelFactory viewModelFactory) {
    // Nothing else about the fragment is read or changed.
    instance.viewModelFactory = viewModelFactory;
  }
}

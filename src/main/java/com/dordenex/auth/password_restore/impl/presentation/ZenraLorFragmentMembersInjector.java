/*
 * Stores a ZenraLorAssistedFactory in the viewModelFactory field of a ZenraLorFragment;
 * injectFragmentField is static, so the caller passes in both the fragment and the factory to
 * store.
 */
package com.dordenex.auth.password_restore.impl.presentation;

import app.zenralor.di.ZenraLorAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ZenraLorFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.password_restore.impl.presentation.ZenraLorFragment.viewModelFactory")
  public static void injectFragmentField(ZenraLorFragment instance,
      ZenraLorAssistedFactory fragment) {
    instance.viewModelFactory = fragment;
  }
}

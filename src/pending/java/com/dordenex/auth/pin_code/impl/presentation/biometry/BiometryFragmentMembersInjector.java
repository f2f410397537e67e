/*
 * Assigns two fields of a BiometryFragment through static helpers: injectFactory stores a
 * SnackbarController in snackbarController, and injectStore stores a
 * BiometryComponentAssistedFactory in biometryComponentFactory. The two calls write separate
 * fields, so their order does not matter.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry;

import app.pincode.component.BiometryComponentAssistedFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class BiometryFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment.snackbarController")
  public static void injectFactory(BiometryFragment instance,
      SnackbarController factory) {
    instance.snackbarController = factory;
  }

  @InjectedFieldSignature("com.dordenex.auth.pin_code.impl.presentation.biometry.BiometryFragment.biometryComponentFactory")
  public static void injectStore(BiometryFragment instance,
      BiometryComponentAssistedFactory store) {
    instance.biometryComponentFactory = store;
  }
}

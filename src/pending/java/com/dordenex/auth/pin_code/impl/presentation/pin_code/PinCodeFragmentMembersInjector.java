/*
 * Sets two fields of a PinCodeFragment: injectFactory writes a SnackbarController into
 * snackbarManager, and injectStore writes a PinCodeComponentAssistedFactory into viewModelFactory.
 * Both methods are static and act only on the instance they receive, so either can be called
 * first.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code;

import app.pincode.component.PinCodeComponentAssistedFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class PinCodeFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment.snackbarManager")
  public static void injectFactory(PinCodeFragment instance,
      SnackbarController factory) {
    instance.snackbarManager = factory;
  }

  @InjectedFieldSignature("com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeFragment.viewModelFactory")
  public static void injectStore(PinCodeFragment instance,
      PinCodeComponentAssistedFactory store) {
    instance.viewModelFactory = store;
  }
}

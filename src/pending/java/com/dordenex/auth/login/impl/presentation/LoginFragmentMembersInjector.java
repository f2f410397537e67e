/*
 * Sets two LoginFragment fields directly, one per static method, so both fields must be reachable
 * from this package. As the code stands, injectViewModel assigns snackbarController and
 * injectNavigator assigns viewModelFactory, so pick each method by the field it writes.
 */
package com.dordenex.auth.login.impl.presentation;

import viewmodel.ViewModelFactory;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class LoginFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.auth.login.impl.presentation.LoginFragment.snackbarController")
  public static void injectViewModel(LoginFragment instance, SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }

  @InjectedFieldSignature("com.dordenex.auth.login.impl.presentation.LoginFragment.viewModelFactory")
  public static void injectNavigator(LoginFragment instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills two fields of a StarterFragment: the injection framework calls injectDependency for the
 * snackbar controller and injectPresenterDependency for the view-model factory. The two calls are
 * independent and may run in either order.
 */
package com.dordenex.starter.impl.presentation;

import app.snackbar.SnackbarController;

import starter.component.PresenterCreator;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class StarterFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.starter.impl.presentation.StarterFragment.snackbarManager")
  public static void injectDependency(StarterFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  /**
   * Despite the method name, this assigns the field viewModelFactory, as the annotation records;
   * the field must be non-private and visible from this package.
   */
  @InjectedFieldSignature("com.dordenex.starter.impl.presentation.StarterFragment.viewModelFactory")
  public static void injectPresenterDependency(StarterFragment instance,
      PresenterCreator viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Sets the view model factory on an ActionDialog by assigning its field directly rather than
 * through a constructor, so that field must be visible from this package.
 */
package com.dordenex.picker.impl.presentation;

import app.presentation.factories.ActionDialogViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ActionDialogMembersInjector {
  @InjectedFieldSignature("com.dordenex.picker.impl.presentation.ActionDialog.viewModelFactory")
  public static void injectViewModelFactory(ActionDialog instance,
      ActionDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

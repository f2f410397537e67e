/*
 * Writes a MainViewModelFactory straight into MainFragment's viewModelFactory field, so that field
 * must be visible to this package rather than private.
 */
package com.dordenex.app.ui.main;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MainFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.app.ui.main.MainFragment.viewModelFactory")
  public static void injectPresenter(MainFragment instance, MainViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

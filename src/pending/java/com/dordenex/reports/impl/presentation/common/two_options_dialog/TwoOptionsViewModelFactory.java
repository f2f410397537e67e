/*
 * Creates TwoOptionsDialogViewModel instances from three stored sources (a Router, a Boolean flag
 * and a ResourceManager) plus a SavedStateHandle passed to get. get resolves each source in turn,
 * and newInstance passes the values to the view model constructor.
 */
package com.dordenex.reports.impl.presentation.common.two_options_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class TwoOptionsViewModelFactory {
  private final a_2<Router> userProvider;

  /**
   * This boxed Boolean source feeds a primitive boolean parameter, so if get() on it returns null,
   * the unboxing in get(handle) throws NullPointerException.
   */
  private final a_2<Boolean> enabledProvider;

  private final a_2<ResourceManager> dialogProvider;

  public TwoOptionsViewModelFactory(a_2<Router> userProvider,
      a_2<Boolean> enabledProvider, a_2<ResourceManager> dialogProvider) {
    this.userProvider = userProvider;
    this.enabledProvider = enabledProvider;
    this.dialogProvider = dialogProvider;
  }

  public static TwoOptionsViewModelFactory create(a_2<Router> userProvider,
      a_2<Boolean> enabledProvider, a_2<ResourceManager> dialogProvider) {
    return new TwoOptionsViewModelFactory(userProvider, enabledProvider, dialogProvider);
  }

  public static TwoOptionsDialogViewModel newInstance(SavedStateHandle handle, Router user,
      boolean enabled, ResourceManager dialog) {
    return new TwoOptionsDialogViewModel(handle, user, enabled, dialog);
  }

  /**
   * The flag is read on each call, so view models built at different times may receive different
   * values.
   */
  public TwoOptionsDialogViewModel get(SavedStateHandle handle) {
    return newInstance(handle, userProvider.get(), enabledProvider.get(), dialogProvider.get());
  }
}

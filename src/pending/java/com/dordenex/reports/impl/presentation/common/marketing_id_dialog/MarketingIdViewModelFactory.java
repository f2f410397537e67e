/*
 * Creates MarketingIdDialogViewModel instances. The factory holds one Router source, and
 * get(handle) resolves it and passes it, with the caller's SavedStateHandle, to newInstance, which
 * constructs the view model. create is a static form of the constructor.
 */
package com.dordenex.reports.impl.presentation.common.marketing_id_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MarketingIdViewModelFactory {
  private final a_2<Router> userProvider;

  public MarketingIdViewModelFactory(a_2<Router> userProvider) {
    this.userProvider = userProvider;
  }

  public static MarketingIdViewModelFactory create(a_2<Router> userProvider) {
    return new MarketingIdViewModelFactory(userProvider);
  }

  public static MarketingIdDialogViewModel newInstance(SavedStateHandle handle, Router user) {
    return new MarketingIdDialogViewModel(handle, user);
  }

  /**
   * Resolves the Router once per call and does not keep the handle.
   */
  public MarketingIdDialogViewModel get(SavedStateHandle handle) {
    return newInstance(handle, userProvider.get());
  }
}

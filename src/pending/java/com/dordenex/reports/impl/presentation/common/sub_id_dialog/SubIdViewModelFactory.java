/*
 * Creates SubIdDialogViewModel instances from one stored Router source and a SavedStateHandle
 * supplied per call. get(handle) resolves the source and delegates to newInstance, which runs the
 * view model constructor.
 */
package com.dordenex.reports.impl.presentation.common.sub_id_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SubIdViewModelFactory {
  private final a_2<Router> userProvider;

  public SubIdViewModelFactory(a_2<Router> userProvider) {
    this.userProvider = userProvider;
  }

  public static SubIdViewModelFactory create(a_2<Router> userProvider) {
    return new SubIdViewModelFactory(userProvider);
  }

  public static SubIdDialogViewModel newInstance(SavedStateHandle handle, Router user) {
    return new SubIdDialogViewModel(handle, user);
  }

  /**
   * The handle passes straight through and is not kept, so one factory can build view models for
   * many handles.
   */
  public SubIdDialogViewModel get(SavedStateHandle handle) {
    return newInstance(handle, userProvider.get());
  }
}

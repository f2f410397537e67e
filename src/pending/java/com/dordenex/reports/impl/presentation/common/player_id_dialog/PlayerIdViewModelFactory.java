/*
 * Creates PlayerIdDialogViewModel instances. The factory keeps one Router source, and get(handle)
 * resolves it and passes it, with the caller's SavedStateHandle, to newInstance, which calls the
 * view model constructor.
 */
package com.dordenex.reports.impl.presentation.common.player_id_dialog;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PlayerIdViewModelFactory {
  private final a_2<Router> userProvider;

  public PlayerIdViewModelFactory(a_2<Router> userProvider) {
    this.userProvider = userProvider;
  }

  public static PlayerIdViewModelFactory create(a_2<Router> userProvider) {
    return new PlayerIdViewModelFactory(userProvider);
  }

  public static PlayerIdDialogViewModel newInstance(SavedStateHandle handle, Router user) {
    return new PlayerIdDialogViewModel(handle, user);
  }

  /**
   * Each call builds a new view model and resolves the Router again.
   */
  public PlayerIdDialogViewModel get(SavedStateHandle handle) {
    return newInstance(handle, userProvider.get());
  }
}

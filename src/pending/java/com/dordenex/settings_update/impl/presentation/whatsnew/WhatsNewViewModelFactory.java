/*
 * Creates WhatsNewViewModel instances that need only a per-call SavedStateHandle and a Router. get
 * reads the single provider and passes its value, after the handle, to newInstance, which calls
 * the view model constructor.
 */
package com.dordenex.settings_update.impl.presentation.whatsnew;

import providers.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class WhatsNewViewModelFactory {
  private final Provider<Router> useCaseProvider;

  public WhatsNewViewModelFactory(Provider<Router> useCaseProvider) {
    this.useCaseProvider = useCaseProvider;
  }

  public static WhatsNewViewModelFactory create(Provider<Router> useCaseProvider) {
    return new WhatsNewViewModelFactory(useCaseProvider);
  }

  public static WhatsNewViewModel newInstance(SavedStateHandle savedStateHandle, Router useCase) {
    return new WhatsNewViewModel(savedStateHandle, useCase);
  }

  /**
   * Every call reads the router provider again and returns a new view model.
   */
  public WhatsNewViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, useCaseProvider.get());
  }
}

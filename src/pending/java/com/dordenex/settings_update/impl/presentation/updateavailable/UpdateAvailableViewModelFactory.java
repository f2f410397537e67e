/*
 * Creates UpdateAvailableViewModel instances from a per-call SavedStateHandle plus two provided
 * dependencies: an AppUpdateUiModel and a Router. get reads both providers and hands them to
 * newInstance, which calls the view model constructor.
 */
package com.dordenex.settings_update.impl.presentation.updateavailable;

import providers.Provider;

import androidx.lifecycle.SavedStateHandle;

import com.dordenex.settings_update.api.models.AppUpdateUiModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class UpdateAvailableViewModelFactory {
  private final Provider<AppUpdateUiModel> uiModelProvider;

  private final Provider<Router> useCaseProvider;

  public UpdateAvailableViewModelFactory(Provider<AppUpdateUiModel> uiModelProvider,
      Provider<Router> useCaseProvider) {
    this.uiModelProvider = uiModelProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static UpdateAvailableViewModelFactory create(Provider<AppUpdateUiModel> uiModelProvider,
      Provider<Router> useCaseProvider) {
    return new UpdateAvailableViewModelFactory(uiModelProvider, useCaseProvider);
  }

  /**
   * The UI model comes from its provider, not from the handle; parameter order must match the
   * UpdateAvailableViewModel constructor.
   */
  public static UpdateAvailableViewModel newInstance(SavedStateHandle savedStateHandle,
      AppUpdateUiModel uiModel, Router useCase) {
    return new UpdateAvailableViewModel(savedStateHandle, uiModel, useCase);
  }

  /**
   * Every call reads both providers afresh and returns a new view model.
   */
  public UpdateAvailableViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, uiModelProvider.get(), useCaseProvider.get());
  }
}

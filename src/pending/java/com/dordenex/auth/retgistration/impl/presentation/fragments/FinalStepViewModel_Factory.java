/*
 * Builds a FinalStepViewModel in two stages: the constructor or create only stores three
 * providers, and each get call resolves them and joins the results with a SavedStateHandle the
 * caller supplies. The field named telegramLinkUseCase holds a GetFieldValue provider and feeds
 * the view model's second parameter.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments;

import inject.Provider;

import registration.GetFieldValue;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class FinalStepViewModel_Factory {
  /**
   * Providers are kept unresolved, so nothing is fetched until get runs, and every get call asks
   * each provider again.
   */
  private final Provider<GetFieldValue> telegramLinkUseCase;

  private final Provider<ResourceManager> resourceManager;

  private final Provider<ErrorHandler> errorHandler;

  public FinalStepViewModel_Factory(Provider<GetFieldValue> telegramLinkUseCase,
      Provider<ResourceManager> resourceManager, Provider<ErrorHandler> errorHandler) {
    this.telegramLinkUseCase = telegramLinkUseCase;
    this.resourceManager = resourceManager;
    this.errorHandler = errorHandler;
  }

  public static FinalStepViewModel_Factory create(Provider<GetFieldValue> telegramLinkUseCase,
      Provider<ResourceManager> resourceManager, Provider<ErrorHandler> errorHandler) {
    return new FinalStepViewModel_Factory(telegramLinkUseCase, resourceManager, errorHandler);
  }

  public static FinalStepViewModel newInstance(SavedStateHandle savedStateHandle,
      GetFieldValue telegramLinkUseCase, ResourceManager resourceManager,
      ErrorHandler errorHandler) {
    return new FinalStepViewModel(savedStateHandle, telegramLinkUseCase, resourceManager, errorHandler);
  }

  /**
   * Arguments are evaluated left to right, so if a provider throws, the later providers are not
   * asked and no view model is built.
   */
  public FinalStepViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, telegramLinkUseCase.get(), resourceManager.get(), errorHandler.get());
  }
}

/*
 * Builds ActionDialogViewModel objects by combining two stored providers with a SavedStateHandle
 * that the caller passes at creation time. The constructor and create only keep the providers.
 * Nothing is resolved until get runs; it asks each provider for a value on every call and passes
 * all three to newInstance, which calls the view model constructor.
 */
package com.dordenex.picker.impl.presentation;

import javax.inject.Provider;

import navigation.Router;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class PickerViewModelFactory {
  private final Provider<Router> sitesProvider;

  private final Provider<String> stringProvider;

  public PickerViewModelFactory(Provider<Router> sitesProvider, Provider<String> stringProvider) {
    this.sitesProvider = sitesProvider;
    this.stringProvider = stringProvider;
  }

  public static PickerViewModelFactory create(Provider<Router> sitesProvider,
      Provider<String> stringProvider) {
    return new PickerViewModelFactory(sitesProvider, stringProvider);
  }

  public static ActionDialogViewModel newInstance(Router sites, String string,
      SavedStateHandle savedStateHandle) {
    return new ActionDialogViewModel(sites, string, savedStateHandle);
  }

  /**
   * The provider values are fetched per call, not at construction, so each view model gets
   * whatever the bindings return at that moment.
   */
  public ActionDialogViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(sitesProvider.get(), stringProvider.get(), savedStateHandle);
  }
}

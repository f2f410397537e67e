/*
 * Builds ZenraLorViewModel objects from four dependency providers and a SavedStateHandle given on
 * each call. The constructor, or create, only stores the providers. createViewModel then takes one
 * value from each provider on every call and passes them, with the handle, to newInstance, which
 * calls the view model constructor.
 */
package com.dordenex.auth.password_restore.impl.presentation;

import javax.inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import app.di.factories.ZenraLorUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import picker.PickerScreenFactory;

import resources.ResourceManager;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class ZenraLorViewModelFactory {
  /**
   * Supplies the ZenraLorUseCase, the second constructor argument after the handle; the fields are
   * matched to arguments by type and position, not by their names.
   */
  private final Provider<ZenraLorUseCase> repositoryProvider;

  private final Provider<PickerScreenFactory> configProvider;

  private final Provider<Router> gatewayProvider;

  private final Provider<ResourceManager> resourcesProvider;

  public ZenraLorViewModelFactory(
      Provider<ZenraLorUseCase> repositoryProvider,
      Provider<PickerScreenFactory> configProvider,
      Provider<Router> gatewayProvider,
      Provider<ResourceManager> resourcesProvider) {
    this.repositoryProvider = repositoryProvider;
    this.configProvider = configProvider;
    this.gatewayProvider = gatewayProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Static equivalent of the constructor, with the providers in the same order.
   */
  public static ZenraLorViewModelFactory create(
      Provider<ZenraLorUseCase> repositoryProvider,
      Provider<PickerScreenFactory> configProvider,
      Provider<Router> gatewayProvider,
      Provider<ResourceManager> resourcesProvider) {
    return new ZenraLorViewModelFactory(repositoryProvider, configProvider, gatewayProvider, resourcesProvider);
  }

  /**
   * Arguments go to the ZenraLorViewModel constructor in this exact order, and each has a
   * different type.
   */
  public static ZenraLorViewModel newInstance(SavedStateHandle handle,
      ZenraLorUseCase repository, PickerScreenFactory config, Router gateway,
      ResourceManager resources) {
    return new ZenraLorViewModel(handle, repository, config, gateway, resources);
  }

  public ZenraLorViewModel createViewModel(SavedStateHandle handle) {
    // get() runs on each provider here rather than in the constructor, so dependencies are
    // resolved only when a view model is created; the handle is passed through unchanged as the
    // first argument.
    return newInstance(handle, repositoryProvider.get(), configProvider.get(), gatewayProvider.get(), resourcesProvider.get());
  }
}

/*
 * Builds AppUpdateViewModel instances for a dependency injection setup that supplies a
 * SavedStateHandle at creation time. The constructor, or create, stores seven providers; get then
 * asks each provider for a value and passes them, after the handle, to newInstance, which calls
 * the view model constructor. Several field names do not match the type they carry, so a
 * dependency's parameter position, not its name, decides which constructor argument it fills.
 */
package com.dordenex.settings_update.impl.presentation.appupdate;

import app.update3.ForceUpdateChecker;

import providers.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AppUpdateViewModelFactory {
  /**
   * Providers are stored as given with no null check, so a null provider only fails, with a
   * NullPointerException, when get runs.
   */
  private final Provider<ResourceManager> interactorProvider;

  private final Provider<errorhandling.ErrorHandler> repositoryProvider;

  private final Provider<Router> dispatcherProvider;

  private final Provider<picker.PickerScreenFactory> analyticsProvider;

  private final Provider<appupdate.api.AppUpdateManager> navigatorProvider;

  private final Provider<app.errors.ErrorDetails> resourceProvider;

  private final Provider<ForceUpdateChecker> updateConfigProvider;

  public AppUpdateViewModelFactory(Provider<ResourceManager> interactorProvider,
      Provider<errorhandling.ErrorHandler> repositoryProvider, Provider<Router> dispatcherProvider,
      Provider<picker.PickerScreenFactory> analyticsProvider,
      Provider<appupdate.api.AppUpdateManager> navigatorProvider,
      Provider<app.errors.ErrorDetails> resourceProvider,
      Provider<ForceUpdateChecker> updateConfigProvider) {
    this.interactorProvider = interactorProvider;
    this.repositoryProvider = repositoryProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.analyticsProvider = analyticsProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourceProvider = resourceProvider;
    this.updateConfigProvider = updateConfigProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same providers in the same order.
   */
  public static AppUpdateViewModelFactory create(Provider<ResourceManager> interactorProvider,
      Provider<errorhandling.ErrorHandler> repositoryProvider, Provider<Router> dispatcherProvider,
      Provider<picker.PickerScreenFactory> analyticsProvider,
      Provider<appupdate.api.AppUpdateManager> navigatorProvider,
      Provider<app.errors.ErrorDetails> resourceProvider,
      Provider<ForceUpdateChecker> updateConfigProvider) {
    return new AppUpdateViewModelFactory(interactorProvider, repositoryProvider, dispatcherProvider, analyticsProvider, navigatorProvider, resourceProvider, updateConfigProvider);
  }

  /**
   * Argument order must match the AppUpdateViewModel constructor: handle, resource manager, error
   * handler, router, picker screen factory, update manager, error details, then force-update
   * checker.
   */
  public static AppUpdateViewModel newInstance(SavedStateHandle savedStateHandle,
      ResourceManager interactor, errorhandling.ErrorHandler repository, Router dispatcher,
      picker.PickerScreenFactory analytics, appupdate.api.AppUpdateManager navigator,
      app.errors.ErrorDetails resource, ForceUpdateChecker updateConfig) {
    return new AppUpdateViewModel(savedStateHandle, interactor, repository, dispatcher, analytics, navigator, resource, updateConfig);
  }

  /**
   * Each call reads every provider in field order and builds a new view model, so two calls return
   * two distinct view models; whether they share dependencies depends on how each provider is
   * bound.
   */
  public AppUpdateViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, interactorProvider.get(), repositoryProvider.get(), dispatcherProvider.get(), analyticsProvider.get(), navigatorProvider.get(), resourceProvider.get(), updateConfigProvider.get());
  }
}

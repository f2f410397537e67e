/*
 * Routes each get call through newInstance, the single place that calls the AuthenticatorViewModel
 * constructor. get resolves the router, the resource manager and five use-case providers, then
 * hands them over with the caller's SavedStateHandle in front. create is a static alias for the
 * constructor, and newInstance serves callers that already hold resolved dependencies.
 */
package com.dordenex.authenticator.impl.presentation;

import inject.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import authenticator.DisableGoogleAuthenticatorUseCase;
import authenticator.EnableGoogleAuthenticatorUseCase;
import authenticator.GoogleAuthenticatorStateUseCase;
import authenticator.IsAuthEnabledUseCase;
import authenticator.SetAuthEnabledUseCase;

import resources.ResourceManager;

import navigation.Router;

/**
 * Builds AuthenticatorViewModel from seven providers plus a SavedStateHandle given on each
 * call. The handle is not stored, so each view model gets its own.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthenticatorViewModelFactory {
  /**
   * The router is held as a provider like the rest, so the instance used is whichever the binding
   * yields at the moment get runs.
   */
  private final Provider<Router> router;

  private final Provider<ResourceManager> resourceManager;

  private final Provider<EnableGoogleAuthenticatorUseCase> enableGoogleAuthenticatorUseCase;

  private final Provider<DisableGoogleAuthenticatorUseCase> disableGoogleAuthenticatorUseCase;

  private final Provider<GoogleAuthenticatorStateUseCase> googleAuthenticatorStateUseCase;

  private final Provider<IsAuthEnabledUseCase> isAuthEnabledUseCase;

  private final Provider<SetAuthEnabledUseCase> setAuthEnabledUseCase;

  /**
   * Stores the providers without calling them; the parameter order matches create and the field
   * order.
   */
  public AuthenticatorViewModelFactory(Provider<Router> router,
      Provider<ResourceManager> resourceManager,
      Provider<EnableGoogleAuthenticatorUseCase> enableGoogleAuthenticatorUseCase,
      Provider<DisableGoogleAuthenticatorUseCase> disableGoogleAuthenticatorUseCase,
      Provider<GoogleAuthenticatorStateUseCase> googleAuthenticatorStateUseCase,
      Provider<IsAuthEnabledUseCase> isAuthEnabledUseCase,
      Provider<SetAuthEnabledUseCase> setAuthEnabledUseCase) {
    this.router = router;
    this.resourceManager = resourceManager;
    this.enableGoogleAuthenticatorUseCase = enableGoogleAuthenticatorUseCase;
    this.disableGoogleAuthenticatorUseCase = disableGoogleAuthenticatorUseCase;
    this.googleAuthenticatorStateUseCase = googleAuthenticatorStateUseCase;
    this.isAuthEnabledUseCase = isAuthEnabledUseCase;
    this.setAuthEnabledUseCase = setAuthEnabledUseCase;
  }

  /**
   * Static counterpart of the constructor that forwards the seven providers in the same order.
   */
  public static AuthenticatorViewModelFactory create(Provider<Router> router,
      Provider<ResourceManager> resourceManager,
      Provider<EnableGoogleAuthenticatorUseCase> enableGoogleAuthenticatorUseCase,
      Provider<DisableGoogleAuthenticatorUseCase> disableGoogleAuthenticatorUseCase,
      Provider<GoogleAuthenticatorStateUseCase> googleAuthenticatorStateUseCase,
      Provider<IsAuthEnabledUseCase> isAuthEnabledUseCase,
      Provider<SetAuthEnabledUseCase> setAuthEnabledUseCase) {
    return new AuthenticatorViewModelFactory(router, resourceManager, enableGoogleAuthenticatorUseCase, disableGoogleAuthenticatorUseCase, googleAuthenticatorStateUseCase, isAuthEnabledUseCase, setAuthEnabledUseCase);
  }

  /**
   * Argument order follows the AuthenticatorViewModel constructor: handle, router, resource
   * manager, then the enable, disable and state use cases, then the is-enabled and set-enabled
   * ones.
   */
  public static AuthenticatorViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router, ResourceManager resourceManager,
      EnableGoogleAuthenticatorUseCase enableGoogleAuthenticatorUseCase,
      DisableGoogleAuthenticatorUseCase disableGoogleAuthenticatorUseCase,
      GoogleAuthenticatorStateUseCase googleAuthenticatorStateUseCase,
      IsAuthEnabledUseCase isAuthEnabledUseCase, SetAuthEnabledUseCase setAuthEnabledUseCase) {
    // No validation happens here; a null handle or dependency is handed straight to the
    // constructor.
    return new AuthenticatorViewModel(savedStateHandle, router, resourceManager, enableGoogleAuthenticatorUseCase, disableGoogleAuthenticatorUseCase, googleAuthenticatorStateUseCase, isAuthEnabledUseCase, setAuthEnabledUseCase);
  }

  /**
   * Resolves all seven providers once per call, left to right from router to
   * setAuthEnabledUseCase. An exception from any provider stops the rest, and no view model is
   * returned.
   */
  public AuthenticatorViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, router.get(), resourceManager.get(), enableGoogleAuthenticatorUseCase.get(), disableGoogleAuthenticatorUseCase.get(), googleAuthenticatorStateUseCase.get(), isAuthEnabledUseCase.get(), setAuthEnabledUseCase.get());
  }
}

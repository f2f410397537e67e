/*
 * Creates BiometryViewModel instances from eleven dependency providers held in final fields, plus
 * a SavedStateHandle given on each call. create and the public constructor only capture the
 * providers. createViewModel resolves every provider with get() and passes the results, in field
 * order, to newInstance, which hands the handle first and then the eleven values to the
 * BiometryViewModel constructor. Nothing is kept between calls, so each view model receives
 * whatever each provider returns at that moment.
 */
package com.dordenex.auth.pin_code.impl.presentation.biometry;

import inject.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.callbacks.PushTokenRegistrar;

import app.core.services.MobileServicesProvider;

import app.core.services.TokenProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import resources.ResourceManager;

import screens.AppScreenFactory;

import pincode.repository.EnabledCallback;

import password.PasswordNavigator;

import feature.AuthFeature;

import auth.AuthService;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class BiometryViewModelFactory {
  /**
   * Supplies the Router, the first value after the handle; each field is matched to its argument
   * by type and position, as with sessionProvider for Router or messageProvider for
   * MobileServicesProvider.
   */
  private final Provider<Router> sessionProvider;

  private final Provider<ErrorHandler> profileProvider;

  private final Provider<ResourceManager> settingsProvider;

  private final Provider<EnabledCallback> analyticsProvider;

  private final Provider<AppScreenFactory> localStorageProvider;

  private final Provider<AuthService> networkProvider;

  private final Provider<PasswordNavigator> tokenProvider;

  private final Provider<AuthFeature> resourceProvider;

  private final Provider<TokenProvider> dispatcherProvider;

  private final Provider<PushTokenRegistrar> routerProvider;

  private final Provider<MobileServicesProvider> messageProvider;

  /**
   * Keeps the eleven providers without calling them, so building the factory resolves no
   * dependency.
   */
  public BiometryViewModelFactory(
      Provider<Router> sessionProvider,
      Provider<ErrorHandler> profileProvider,
      Provider<ResourceManager> settingsProvider,
      Provider<EnabledCallback> analyticsProvider,
      Provider<AppScreenFactory> localStorageProvider,
      Provider<AuthService> networkProvider,
      Provider<PasswordNavigator> tokenProvider,
      Provider<AuthFeature> resourceProvider,
      Provider<TokenProvider> dispatcherProvider,
      Provider<PushTokenRegistrar> routerProvider,
      Provider<MobileServicesProvider> messageProvider) {
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsProvider = analyticsProvider;
    this.localStorageProvider = localStorageProvider;
    this.networkProvider = networkProvider;
    this.tokenProvider = tokenProvider;
    this.resourceProvider = resourceProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.routerProvider = routerProvider;
    this.messageProvider = messageProvider;
  }

  /**
   * Static entry point with the same parameter order as the constructor; a change to that order
   * has to be made in both.
   */
  public static BiometryViewModelFactory create(Provider<Router> sessionProvider,
      Provider<ErrorHandler> profileProvider, Provider<ResourceManager> settingsProvider,
      Provider<EnabledCallback> analyticsProvider,
      Provider<AppScreenFactory> localStorageProvider, Provider<AuthService> networkProvider,
      Provider<PasswordNavigator> tokenProvider, Provider<AuthFeature> resourceProvider,
      Provider<TokenProvider> dispatcherProvider, Provider<PushTokenRegistrar> routerProvider,
      Provider<MobileServicesProvider> messageProvider) {
    return new BiometryViewModelFactory(sessionProvider, profileProvider, settingsProvider, analyticsProvider, localStorageProvider, networkProvider, tokenProvider, resourceProvider, dispatcherProvider, routerProvider, messageProvider);
  }

  /**
   * Parameter order matches the BiometryViewModel constructor call below: the handle first, then
   * the eleven dependencies in field order.
   */
  public static BiometryViewModel newInstance(SavedStateHandle handle, Router session,
      ErrorHandler profile, ResourceManager settings, EnabledCallback analytics,
      AppScreenFactory localStorage, AuthService network, PasswordNavigator token,
      AuthFeature resource, TokenProvider dispatcher, PushTokenRegistrar router,
      MobileServicesProvider message) {
    return new BiometryViewModel(handle, session, profile, settings, analytics, localStorage, network, token, resource, dispatcher, router, message);
  }

  public BiometryViewModel createViewModel(SavedStateHandle handle) {
    // Each get() runs once per view model, in field order from sessionProvider to messageProvider;
    // if a provider throws, no view model is built and the exception reaches the caller.
    return newInstance(handle, sessionProvider.get(), profileProvider.get(), settingsProvider.get(), analyticsProvider.get(), localStorageProvider.get(), networkProvider.get(), tokenProvider.get(), resourceProvider.get(), dispatcherProvider.get(), routerProvider.get(), messageProvider.get());
  }
}

/*
 * Creates PinCodeViewModel instances from twenty-three dependency providers stored at construction
 * and a SavedStateHandle supplied on each call. The constructor and create only store the
 * providers. createViewModel calls get() on each one in declaration order and passes the handle
 * plus the twenty-three results to newInstance, which forwards them unchanged to the
 * PinCodeViewModel constructor. Even the PinCodeEvent comes through a provider, so the event a
 * view model receives is whatever eventProvider yields when createViewModel runs.
 */
package com.dordenex.auth.pin_code.impl.presentation.pin_code;

import inject.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import app.callbacks.PushTokenRegistrar;

import app.core.services.MobileServicesProvider;

import app.core.services.TokenProvider;

import com.dordenex.auth.pin_code.api.models.PinCodeEvent;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import picker.PickerScreenFactory;

import screens.AppScreenFactory;

import password.PasswordNavigator;

import pincode.ApiGateway;

import pincode.BiometryManager;

import pincode.CryptoManager;

import pincode.PinCodeRouter;

import pincode.ResourceHelper;

import pincode.repository.BooleanCondition;

import pincode.repository.BooleanProvider;

import pincode.repository.EnabledCallback;

import pincode.repository.VoidAction;

import auth.AppConfig;

import auth.AuthService;

import feature.AuthFeature;

import auth.usecases.LogoutUseCase;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class PinCodeViewModelFactory {
  /**
   * Provides the PinCodeEvent that becomes the second constructor argument, right after the
   * handle; it is read anew on each createViewModel call rather than fixed when the factory is
   * built.
   */
  private final Provider<PinCodeEvent> eventProvider;

  /**
   * Field names here do not follow the provided types (sessionProvider gives a Router,
   * analyticsProvider a PickerScreenFactory, timerProvider a LogoutUseCase), so the wiring stays
   * correct only by position and type.
   */
  private final Provider<Router> sessionProvider;

  private final Provider<ErrorHandler> profileProvider;

  private final Provider<ResourceManager> dataProvider;

  private final Provider<PickerScreenFactory> analyticsProvider;

  private final Provider<AppScreenFactory> storageProvider;

  private final Provider<ApiGateway> gatewayProvider;

  private final Provider<PasswordNavigator> tokenProvider;

  private final Provider<PinCodeRouter> routerProvider;

  private final Provider<CryptoManager> cryptoProvider;

  private final Provider<BiometryManager> biometryProvider;

  private final Provider<EnabledCallback> settingsProvider;

  private final Provider<AppConfig> notifierProvider;

  private final Provider<AuthService> messageProvider;

  /**
   * networkProvider supplies a VoidAction, the fifteenth dependency, which sits between
   * AuthService and ResourceHelper in every argument list.
   */
  private final Provider<VoidAction> networkProvider;

  private final Provider<ResourceHelper> resourceProvider;

  private final Provider<LogoutUseCase> timerProvider;

  /**
   * validatorProvider supplies a BooleanCondition and dispatcherProvider a BooleanProvider; these
   * two neighbouring types keep their relative order in every list below.
   */
  private final Provider<BooleanCondition> validatorProvider;

  private final Provider<BooleanProvider> dispatcherProvider;

  private final Provider<AuthFeature> localeProvider;

  private final Provider<TokenProvider> logProvider;

  private final Provider<PushTokenRegistrar> featureProvider;

  private final Provider<MobileServicesProvider> sessionStoreProvider;

  /**
   * Stores the twenty-three providers without calling any of them, so building the factory
   * resolves no dependency and only assigns fields.
   */
  public PinCodeViewModelFactory(
      Provider<PinCodeEvent> eventProvider,
      Provider<Router> sessionProvider,
      Provider<ErrorHandler> profileProvider,
      Provider<ResourceManager> dataProvider,
      Provider<PickerScreenFactory> analyticsProvider,
      Provider<AppScreenFactory> storageProvider,
      Provider<ApiGateway> gatewayProvider,
      Provider<PasswordNavigator> tokenProvider,
      Provider<PinCodeRouter> routerProvider,
      Provider<CryptoManager> cryptoProvider,
      Provider<BiometryManager> biometryProvider,
      Provider<EnabledCallback> settingsProvider,
      Provider<AppConfig> notifierProvider,
      Provider<AuthService> messageProvider,
      Provider<VoidAction> networkProvider,
      Provider<ResourceHelper> resourceProvider,
      Provider<LogoutUseCase> timerProvider,
      Provider<BooleanCondition> validatorProvider,
      Provider<BooleanProvider> dispatcherProvider,
      Provider<AuthFeature> localeProvider,
      Provider<TokenProvider> logProvider,
      Provider<PushTokenRegistrar> featureProvider,
      Provider<MobileServicesProvider> sessionStoreProvider) {
    this.eventProvider = eventProvider;
    this.sessionProvider = sessionProvider;
    this.profileProvider = profileProvider;
    this.dataProvider = dataProvider;
    this.analyticsProvider = analyticsProvider;
    this.storageProvider = storageProvider;
    this.gatewayProvider = gatewayProvider;
    this.tokenProvider = tokenProvider;
    this.routerProvider = routerProvider;
    this.cryptoProvider = cryptoProvider;
    this.biometryProvider = biometryProvider;
    this.settingsProvider = settingsProvider;
    this.notifierProvider = notifierProvider;
    this.messageProvider = messageProvider;
    this.networkProvider = networkProvider;
    this.resourceProvider = resourceProvider;
    this.timerProvider = timerProvider;
    this.validatorProvider = validatorProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.localeProvider = localeProvider;
    this.logProvider = logProvider;
    this.featureProvider = featureProvider;
    this.sessionStoreProvider = sessionStoreProvider;
  }

  /**
   * Mirrors the constructor parameter for parameter; adding or removing a dependency means editing
   * the fields, the constructor, this method, newInstance and createViewModel together, with one
   * order in all five.
   */
  public static PinCodeViewModelFactory create(Provider<PinCodeEvent> eventProvider,
      Provider<Router> sessionProvider, Provider<ErrorHandler> profileProvider,
      Provider<ResourceManager> dataProvider,
      Provider<PickerScreenFactory> analyticsProvider,
      Provider<AppScreenFactory> storageProvider, Provider<ApiGateway> gatewayProvider,
      Provider<PasswordNavigator> tokenProvider, Provider<PinCodeRouter> routerProvider,
      Provider<CryptoManager> cryptoProvider, Provider<BiometryManager> biometryProvider,
      Provider<EnabledCallback> settingsProvider, Provider<AppConfig> notifierProvider,
      Provider<AuthService> messageProvider, Provider<VoidAction> networkProvider,
      Provider<ResourceHelper> resourceProvider, Provider<LogoutUseCase> timerProvider,
      Provider<BooleanCondition> validatorProvider,
      Provider<BooleanProvider> dispatcherProvider, Provider<AuthFeature> localeProvider,
      Provider<TokenProvider> logProvider, Provider<PushTokenRegistrar> featureProvider,
      Provider<MobileServicesProvider> sessionStoreProvider) {
    return new PinCodeViewModelFactory(eventProvider, sessionProvider, profileProvider, dataProvider, analyticsProvider, storageProvider, gatewayProvider, tokenProvider, routerProvider, cryptoProvider, biometryProvider, settingsProvider, notifierProvider, messageProvider, networkProvider, resourceProvider, timerProvider, validatorProvider, dispatcherProvider, localeProvider, logProvider, featureProvider, sessionStoreProvider);
  }

  /**
   * Static, so it needs no provider: a caller holding all twenty-four values can build the view
   * model directly, in the order of the PinCodeViewModel constructor, with the handle first and
   * the event second.
   */
  public static PinCodeViewModel newInstance(SavedStateHandle handle, PinCodeEvent event,
      Router session, ErrorHandler profile, ResourceManager data,
      PickerScreenFactory analytics, AppScreenFactory storage, ApiGateway gateway,
      PasswordNavigator token, PinCodeRouter router, CryptoManager crypto,
      BiometryManager biometry, EnabledCallback settings, AppConfig notifier,
      AuthService message, VoidAction network, ResourceHelper resource,
      LogoutUseCase timer, BooleanCondition validator, BooleanProvider dispatcher,
      AuthFeature locale, TokenProvider log, PushTokenRegistrar feature,
      MobileServicesProvider sessionStore) {
    return new PinCodeViewModel(handle, event, session, profile, data, analytics, storage, gateway, token, router, crypto, biometry, settings, notifier, message, network, resource, timer, validator, dispatcher, locale, log, feature, sessionStore);
  }

  public PinCodeViewModel createViewModel(SavedStateHandle handle) {
    // Resolves the providers left to right, eventProvider first and sessionStoreProvider last,
    // exactly once each per call; a provider that throws stops creation, and the values already
    // resolved go unused. Two calls with different handles yield two view models that share only
    // what the providers themselves return.
    return newInstance(handle, eventProvider.get(), sessionProvider.get(), profileProvider.get(), dataProvider.get(), analyticsProvider.get(), storageProvider.get(), gatewayProvider.get(), tokenProvider.get(), routerProvider.get(), cryptoProvider.get(), biometryProvider.get(), settingsProvider.get(), notifierProvider.get(), messageProvider.get(), networkProvider.get(), resourceProvider.get(), timerProvider.get(), validatorProvider.get(), dispatcherProvider.get(), localeProvider.get(), logProvider.get(), featureProvider.get(), sessionStoreProvider.get());
  }
}

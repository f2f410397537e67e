/*
 * Builds StarterViewModel instances for a dependency injection setup that supplies a
 * SavedStateHandle when the view model is created. The constructor, or create, stores sixteen
 * providers covering navigation, error handling, token checks, screen factories, analytics, mobile
 * services, push token registration, user lookup, update status and connectivity. get reads every
 * provider and passes the results, after the handle, to newInstance, which calls the
 * seventeen-argument StarterViewModel constructor. Field and parameter names often differ from the
 * type they carry, so only argument position ties each value to its constructor slot; reordering
 * one list without the others silently misroutes dependencies whose types happen to match.
 */
package com.dordenex.starter.impl.presentation;

import app.callbacks.PushTokenRegistrar;

import providers.Provider;

import auth.usecases.CheckTokenValidityUseCase;

import androidx.lifecycle.SavedStateHandle;

import app.util.SuspendAction;

import analytics.AnalyticsTracker;

import appscreens.AppScreenFactory;

import authorization.AuthorizationTypeResolver;

import com.dordenex.ui_common.ConnectionObserver;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.core.services.MobileServicesProvider;
import app.core.services.TokenProvider;

import navigation.Router;

import pincode.PinCodeScreenFactory;

import profile.GetUserUseCase;

import solmero.AppUpdateScreenFactory;

import updatestatus.AppUpdateStatusRepository;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class StarterViewModelFactory {
  /**
   * The fields keep the constructor's parameter order, which is also the order get reads them in
   * and the order StarterViewModel receives them in.
   */
  private final Provider<Router> settingsProvider;

  private final Provider<errorhandling.ErrorHandler> userProvider;

  private final Provider<SuspendAction> statusProvider;

  private final Provider<CheckTokenValidityUseCase> resultProvider;

  private final Provider<AppScreenFactory> appLogProvider;

  private final Provider<AnalyticsTracker> versionProvider;

  private final Provider<PinCodeScreenFactory> routerProvider;

  private final Provider<AppUpdateScreenFactory> featureProvider;

  private final Provider<MobileServicesProvider> networkProvider;

  private final Provider<TokenProvider> storageProvider;

  private final Provider<PushTokenRegistrar> interactorProvider;

  private final Provider<AuthorizationTypeResolver> analyticsProvider;

  private final Provider<GetUserUseCase> dialogProvider;

  private final Provider<AppUpdateStatusRepository> resourceProvider;

  private final Provider<ConnectionObserver> commonUiProvider;

  private final Provider<app.errors.ErrorDetails> dependencyProvider;

  /**
   * Providers are stored as given, with no null check; a null one fails only when get dereferences
   * it.
   */
  public StarterViewModelFactory(Provider<Router> settingsProvider,
      Provider<errorhandling.ErrorHandler> userProvider, Provider<SuspendAction> statusProvider,
      Provider<CheckTokenValidityUseCase> resultProvider, Provider<AppScreenFactory> appLogProvider,
      Provider<AnalyticsTracker> versionProvider, Provider<PinCodeScreenFactory> routerProvider,
      Provider<AppUpdateScreenFactory> featureProvider,
      Provider<MobileServicesProvider> networkProvider, Provider<TokenProvider> storageProvider,
      Provider<PushTokenRegistrar> interactorProvider,
      Provider<AuthorizationTypeResolver> analyticsProvider, Provider<GetUserUseCase> dialogProvider,
      Provider<AppUpdateStatusRepository> resourceProvider,
      Provider<ConnectionObserver> commonUiProvider,
      Provider<app.errors.ErrorDetails> dependencyProvider) {
    this.settingsProvider = settingsProvider;
    this.userProvider = userProvider;
    this.statusProvider = statusProvider;
    this.resultProvider = resultProvider;
    this.appLogProvider = appLogProvider;
    this.versionProvider = versionProvider;
    this.routerProvider = routerProvider;
    this.featureProvider = featureProvider;
    this.networkProvider = networkProvider;
    this.storageProvider = storageProvider;
    this.interactorProvider = interactorProvider;
    this.analyticsProvider = analyticsProvider;
    this.dialogProvider = dialogProvider;
    this.resourceProvider = resourceProvider;
    this.commonUiProvider = commonUiProvider;
    this.dependencyProvider = dependencyProvider;
  }

  /**
   * Static counterpart of the constructor; its parameter list must stay in step with the
   * constructor's, position by position.
   */
  public static StarterViewModelFactory create(Provider<Router> settingsProvider,
      Provider<errorhandling.ErrorHandler> userProvider, Provider<SuspendAction> statusProvider,
      Provider<CheckTokenValidityUseCase> resultProvider, Provider<AppScreenFactory> appLogProvider,
      Provider<AnalyticsTracker> versionProvider, Provider<PinCodeScreenFactory> routerProvider,
      Provider<AppUpdateScreenFactory> featureProvider,
      Provider<MobileServicesProvider> networkProvider, Provider<TokenProvider> storageProvider,
      Provider<PushTokenRegistrar> interactorProvider,
      Provider<AuthorizationTypeResolver> analyticsProvider, Provider<GetUserUseCase> dialogProvider,
      Provider<AppUpdateStatusRepository> resourceProvider,
      Provider<ConnectionObserver> commonUiProvider,
      Provider<app.errors.ErrorDetails> dependencyProvider) {
    return new StarterViewModelFactory(settingsProvider, userProvider, statusProvider, resultProvider, appLogProvider, versionProvider, routerProvider, featureProvider, networkProvider, storageProvider, interactorProvider, analyticsProvider, dialogProvider, resourceProvider, commonUiProvider, dependencyProvider);
  }

  /**
   * Pure pass-through: the handle comes first, then the sixteen dependencies in field order,
   * exactly as the StarterViewModel constructor declares them.
   */
  public static StarterViewModel newInstance(SavedStateHandle savedStateHandle, Router settings,
      errorhandling.ErrorHandler user, SuspendAction status, CheckTokenValidityUseCase result,
      AppScreenFactory appLog, AnalyticsTracker version, PinCodeScreenFactory router,
      AppUpdateScreenFactory feature, MobileServicesProvider network, TokenProvider storage,
      PushTokenRegistrar interactor, AuthorizationTypeResolver analytics, GetUserUseCase dialog,
      AppUpdateStatusRepository resource, ConnectionObserver commonUi,
      app.errors.ErrorDetails dependency) {
    return new StarterViewModel(savedStateHandle, settings, user, status, result, appLog, version, router, feature, network, storage, interactor, analytics, dialog, resource, commonUi, dependency);
  }

  /**
   * Each call reads all sixteen providers in field order and builds a new view model, so repeated
   * calls never return the same instance; whether the dependencies themselves are shared between
   * calls depends on how each provider is bound.
   */
  public StarterViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, settingsProvider.get(), userProvider.get(), statusProvider.get(), resultProvider.get(), appLogProvider.get(), versionProvider.get(), routerProvider.get(), featureProvider.get(), networkProvider.get(), storageProvider.get(), interactorProvider.get(), analyticsProvider.get(), dialogProvider.get(), resourceProvider.get(), commonUiProvider.get(), dependencyProvider.get());
  }
}

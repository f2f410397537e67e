/*
 * Builds LoginViewModel instances from twenty-one stored a_2 sources plus a saved state passed on
 * each call. The constructor and create only store the sources. createViewModel calls get() on
 * each source and forwards the values, with savedState appended, to newInstance, which calls the
 * LoginViewModel constructor. The field names do not describe the types they hold: sessionProvider
 * holds an AuthService source, and storageProvider an ErrorHandler source. Read each field by its
 * type parameter, and note that its position in the argument lists decides which constructor slot
 * it fills.
 */
package com.dordenex.auth.login.impl.presentation;

import Ia.a_2;

import auth.AuthService;

import androidx.lifecycle.K_2;

import app.analytics.tracking.AnalyticsTracker;

import app.callbacks.PushTokenRegistrar;

import com.dordenex.ui_common.ConnectionObserver;

import app.core.services.MobileServicesProvider;

import app.core.services.TokenProvider;

import app.navigation2.StorageProvider;

import errorhandling.ErrorHandler;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import feature.Feature;

import resources.ResourceManager;

import routing.Router;

import screens.AppScreenFactory;

import login.LoginFormValidator;

import login.PinCodeResetChecker;

import picker.PickerScreenFactory;

import validation.PasswordValidator;

import pincode.PinCodeScreenFactory;

import testsection.TestSectionScreenFactory;

import account.GetUserUseCase;

import account.PasswordRouter;

import authfeature.AuthFeature;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginViewModelFactory {
  /**
   * Supplies the AuthService, which LoginViewModel receives as its first argument.
   */
  private final a_2<AuthService> sessionProvider;

  /**
   * Supplies the LoginFormValidator, the second argument.
   */
  private final a_2<LoginFormValidator> navigatorProvider;

  private final a_2<AppScreenFactory> loggerProvider;

  private final a_2<Feature> resourcesProvider;

  private final a_2<AuthFeature> settingsProvider;

  private final a_2<PickerScreenFactory> networkProvider;

  private final a_2<PinCodeScreenFactory> tokenProvider;

  private final a_2<ResourceManager> repositoryProvider;

  /**
   * Supplies the ErrorHandler, the ninth argument in every list here.
   */
  private final a_2<ErrorHandler> storageProvider;

  private final a_2<GetUserUseCase> authProvider;

  private final a_2<Router> configProvider;

  /**
   * Supplies a TokenProvider, the twelfth argument. The separate tokenProvider field holds the
   * PinCodeScreenFactory source instead.
   */
  private final a_2<TokenProvider> trackerProvider;

  private final a_2<MobileServicesProvider> eventsProvider;

  private final a_2<PushTokenRegistrar> userProvider;

  private final a_2<PasswordRouter> clientProvider;

  private final a_2<PinCodeResetChecker> mapperProvider;

  /**
   * Supplies the StorageProvider, the seventeenth argument.
   */
  private final a_2<StorageProvider> preferencesProvider;

  private final a_2<AnalyticsTracker> dispatcherProvider;

  private final a_2<TestSectionScreenFactory> resultProvider;

  private final a_2<ConnectionObserver> commonProvider;

  /**
   * Supplies the PasswordValidator, the twenty-first and last source, which sits just before
   * savedState.
   */
  private final a_2<PasswordValidator> helperProvider;

  /**
   * Stores each source without calling get(), so nothing is resolved until createViewModel runs. A
   * null source is accepted here and only throws a NullPointerException when createViewModel calls
   * get() on it.
   */
  public LoginViewModelFactory(a_2<AuthService> sessionProvider,
      a_2<LoginFormValidator> navigatorProvider, a_2<AppScreenFactory> loggerProvider,
      a_2<Feature> resourcesProvider, a_2<AuthFeature> settingsProvider,
      a_2<PickerScreenFactory> networkProvider, a_2<PinCodeScreenFactory> tokenProvider,
      a_2<ResourceManager> repositoryProvider, a_2<ErrorHandler> storageProvider,
      a_2<GetUserUseCase> authProvider, a_2<Router> configProvider,
      a_2<TokenProvider> trackerProvider, a_2<MobileServicesProvider> eventsProvider,
      a_2<PushTokenRegistrar> userProvider, a_2<PasswordRouter> clientProvider,
      a_2<PinCodeResetChecker> mapperProvider, a_2<StorageProvider> preferencesProvider,
      a_2<AnalyticsTracker> dispatcherProvider,
      a_2<TestSectionScreenFactory> resultProvider,
      a_2<ConnectionObserver> commonProvider, a_2<PasswordValidator> helperProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.loggerProvider = loggerProvider;
    this.resourcesProvider = resourcesProvider;
    this.settingsProvider = settingsProvider;
    this.networkProvider = networkProvider;
    this.tokenProvider = tokenProvider;
    this.repositoryProvider = repositoryProvider;
    this.storageProvider = storageProvider;
    this.authProvider = authProvider;
    this.configProvider = configProvider;
    this.trackerProvider = trackerProvider;
    this.eventsProvider = eventsProvider;
    this.userProvider = userProvider;
    this.clientProvider = clientProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resultProvider = resultProvider;
    this.commonProvider = commonProvider;
    this.helperProvider = helperProvider;
  }

  /**
   * Static counterpart of the constructor, taking the same twenty-one sources in the same order.
   * Each parameter is an a_2 with a different type argument, and Java generics are invariant, so
   * passing two sources in swapped positions fails to compile.
   */
  public static LoginViewModelFactory create(a_2<AuthService> sessionProvider,
      a_2<LoginFormValidator> navigatorProvider, a_2<AppScreenFactory> loggerProvider,
      a_2<Feature> resourcesProvider, a_2<AuthFeature> settingsProvider,
      a_2<PickerScreenFactory> networkProvider, a_2<PinCodeScreenFactory> tokenProvider,
      a_2<ResourceManager> repositoryProvider, a_2<ErrorHandler> storageProvider,
      a_2<GetUserUseCase> authProvider, a_2<Router> configProvider,
      a_2<TokenProvider> trackerProvider, a_2<MobileServicesProvider> eventsProvider,
      a_2<PushTokenRegistrar> userProvider, a_2<PasswordRouter> clientProvider,
      a_2<PinCodeResetChecker> mapperProvider, a_2<StorageProvider> preferencesProvider,
      a_2<AnalyticsTracker> dispatcherProvider,
      a_2<TestSectionScreenFactory> resultProvider,
      a_2<ConnectionObserver> commonProvider, a_2<PasswordValidator> helperProvider) {
    return new LoginViewModelFactory(sessionProvider, navigatorProvider, loggerProvider, resourcesProvider, settingsProvider, networkProvider, tokenProvider, repositoryProvider, storageProvider, authProvider, configProvider, trackerProvider, eventsProvider, userProvider, clientProvider, mapperProvider, preferencesProvider, dispatcherProvider, resultProvider, commonProvider, helperProvider);
  }

  /**
   * Static path for callers that already hold all twenty-two values. It only forwards them, in the
   * same order, to the LoginViewModel constructor, with savedState last.
   */
  public static LoginViewModel newInstance(AuthService session, LoginFormValidator navigator,
      AppScreenFactory logger, Feature resources, AuthFeature settings, PickerScreenFactory network,
      PinCodeScreenFactory token, ResourceManager repository, ErrorHandler storage,
      GetUserUseCase auth, Router config, TokenProvider tracker,
      MobileServicesProvider events, PushTokenRegistrar user, PasswordRouter client,
      PinCodeResetChecker mapper, StorageProvider preferences,
      AnalyticsTracker dispatcher, TestSectionScreenFactory result,
      ConnectionObserver common, PasswordValidator helper, K_2 savedState) {
    return new LoginViewModel(session, navigator, logger, resources, settings, network, token, repository, storage, auth, config, tracker, events, user, client, mapper, preferences, dispatcher, result, common, helper, savedState);
  }

  /**
   * Each call reads every source afresh, left to right in field order, so the nth get() result
   * fills the nth constructor slot. For example, the ninth call, storageProvider.get(), becomes
   * the ErrorHandler argument, and savedState becomes the twenty-second. If any get() throws, the
   * later sources are not read and no LoginViewModel is built.
   */
  public LoginViewModel createViewModel(K_2 savedState) {
    return newInstance(sessionProvider.get(), navigatorProvider.get(), loggerProvider.get(), resourcesProvider.get(), settingsProvider.get(), networkProvider.get(), tokenProvider.get(), repositoryProvider.get(), storageProvider.get(), authProvider.get(), configProvider.get(), trackerProvider.get(), eventsProvider.get(), userProvider.get(), clientProvider.get(), mapperProvider.get(), preferencesProvider.get(), dispatcherProvider.get(), resultProvider.get(), commonProvider.get(), helperProvider.get(), savedState);
  }
}

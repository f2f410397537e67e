/*
 * Builds SettingsViewModel objects from twenty-one stored providers plus a SavedStateHandle passed
 * on each call. The constructor and create only keep the providers. get is the single place where
 * each provider is asked for a value; it hands the results to newInstance, which passes them
 * unchanged into the view model constructor. The argument order is the same in all four
 * signatures, so adding or moving a dependency means editing the fields, the constructor, create,
 * newInstance and get together.
 */
package com.dordenex.settings.impl.presentation;

import injection.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import session.ClearUserSessionUseCase;

import settings.usecase.PinCodeAndBiometryStatusInteractor;

import authenticator.AuthenticatorInteractor;

import authenticatorscreen.AuthenticatorScreenFactory;

import app.reports.filters.FilterOptionsProvider;

import profile.ProfileInteractor;

import theme.ThemeRouter;

import appupdatescreen.AppUpdateScreenFactory;

import app.flow.SuspendBooleanProvider;

import app.flow.BooleanFlowProvider;

import picker.PickerScreenFactory;

import appupdate.AppUpdateStatusRepository;

import settings.usecase.ApplicationSettingsInteractor;

import app.config3.ConfigHolder;

import testsection.TestSectionScreenFactory;

import security.BlockedUserChecker;

import security.PasswordValidator;

import session.PasswordNavigator;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModelFactory {
  /**
   * The names here do not describe what is supplied: this one yields a Router, while
   * routerProvider further down yields a ClearUserSessionUseCase. Each field is read only in get,
   * so match dependencies by type and position, never by name.
   */
  private final Provider<Router> sessionProvider;

  private final Provider<ResourceManager> navigatorProvider;

  private final Provider<ErrorHandler> resourcesProvider;

  private final Provider<AuthenticatorInteractor> preferencesProvider;

  private final Provider<AuthenticatorScreenFactory> biometryProvider;

  private final Provider<FilterOptionsProvider> analyticsProvider;

  private final Provider<ProfileInteractor> profileProvider;

  private final Provider<ThemeRouter> notificationsProvider;

  private final Provider<AppUpdateScreenFactory> pinCodeProvider;

  /**
   * pushProvider supplies a SuspendBooleanProvider and tokenProvider a BooleanFlowProvider. The
   * view model constructor receives them as the tenth and eleventh dependencies after the handle,
   * so their order matters.
   */
  private final Provider<SuspendBooleanProvider> pushProvider;

  private final Provider<BooleanFlowProvider> tokenProvider;

  private final Provider<PickerScreenFactory> clockProvider;

  /**
   * loggerProvider supplies an AppUpdateStatusRepository and clockProvider a PickerScreenFactory,
   * filling the twelfth and thirteenth positions.
   */
  private final Provider<AppUpdateStatusRepository> loggerProvider;

  private final Provider<ClearUserSessionUseCase> routerProvider;

  /**
   * configProvider supplies a PinCodeAndBiometryStatusInteractor, while storageProvider holds the
   * ConfigHolder. Because the names cross over, check the type before reusing either one.
   */
  private final Provider<PinCodeAndBiometryStatusInteractor> configProvider;

  private final Provider<ApplicationSettingsInteractor> featureFlagsProvider;

  private final Provider<ConfigHolder> storageProvider;

  /**
   * cryptoProvider, dispatcherProvider, ioProvider and schedulerProvider supply, in that order, a
   * TestSectionScreenFactory, a BlockedUserChecker, a PasswordValidator and a PasswordNavigator.
   * They fill the last four positions of every argument list.
   */
  private final Provider<TestSectionScreenFactory> cryptoProvider;

  private final Provider<BlockedUserChecker> dispatcherProvider;

  private final Provider<PasswordValidator> ioProvider;

  private final Provider<PasswordNavigator> schedulerProvider;

  /**
   * Keeps all twenty-one providers as given, calling none of them and checking none for null; a
   * null provider shows up only when get runs.
   */
  public SettingsViewModelFactory(Provider<Router> sessionProvider,
      Provider<ResourceManager> navigatorProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<AuthenticatorInteractor> preferencesProvider,
      Provider<AuthenticatorScreenFactory> biometryProvider,
      Provider<FilterOptionsProvider> analyticsProvider,
      Provider<ProfileInteractor> profileProvider, Provider<ThemeRouter> notificationsProvider,
      Provider<AppUpdateScreenFactory> pinCodeProvider,
      Provider<SuspendBooleanProvider> pushProvider,
      Provider<BooleanFlowProvider> tokenProvider, Provider<PickerScreenFactory> clockProvider,
      Provider<AppUpdateStatusRepository> loggerProvider,
      Provider<ClearUserSessionUseCase> routerProvider,
      Provider<PinCodeAndBiometryStatusInteractor> configProvider,
      Provider<ApplicationSettingsInteractor> featureFlagsProvider,
      Provider<ConfigHolder> storageProvider,
      Provider<TestSectionScreenFactory> cryptoProvider,
      Provider<BlockedUserChecker> dispatcherProvider, Provider<PasswordValidator> ioProvider,
      Provider<PasswordNavigator> schedulerProvider) {
    this.sessionProvider = sessionProvider;
    this.navigatorProvider = navigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.preferencesProvider = preferencesProvider;
    this.biometryProvider = biometryProvider;
    this.analyticsProvider = analyticsProvider;
    this.profileProvider = profileProvider;
    this.notificationsProvider = notificationsProvider;
    this.pinCodeProvider = pinCodeProvider;
    this.pushProvider = pushProvider;
    this.tokenProvider = tokenProvider;
    this.clockProvider = clockProvider;
    this.loggerProvider = loggerProvider;
    this.routerProvider = routerProvider;
    this.configProvider = configProvider;
    this.featureFlagsProvider = featureFlagsProvider;
    this.storageProvider = storageProvider;
    this.cryptoProvider = cryptoProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.ioProvider = ioProvider;
    this.schedulerProvider = schedulerProvider;
  }

  /**
   * Takes the same parameters in the same order as the constructor and returns a fresh factory on
   * each call, keeping no shared instance.
   */
  public static SettingsViewModelFactory create(Provider<Router> sessionProvider,
      Provider<ResourceManager> navigatorProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<AuthenticatorInteractor> preferencesProvider,
      Provider<AuthenticatorScreenFactory> biometryProvider,
      Provider<FilterOptionsProvider> analyticsProvider,
      Provider<ProfileInteractor> profileProvider, Provider<ThemeRouter> notificationsProvider,
      Provider<AppUpdateScreenFactory> pinCodeProvider,
      Provider<SuspendBooleanProvider> pushProvider,
      Provider<BooleanFlowProvider> tokenProvider, Provider<PickerScreenFactory> clockProvider,
      Provider<AppUpdateStatusRepository> loggerProvider,
      Provider<ClearUserSessionUseCase> routerProvider,
      Provider<PinCodeAndBiometryStatusInteractor> configProvider,
      Provider<ApplicationSettingsInteractor> featureFlagsProvider,
      Provider<ConfigHolder> storageProvider,
      Provider<TestSectionScreenFactory> cryptoProvider,
      Provider<BlockedUserChecker> dispatcherProvider, Provider<PasswordValidator> ioProvider,
      Provider<PasswordNavigator> schedulerProvider) {
    return new SettingsViewModelFactory(sessionProvider, navigatorProvider, resourcesProvider, preferencesProvider, biometryProvider, analyticsProvider, profileProvider, notificationsProvider, pinCodeProvider, pushProvider, tokenProvider, clockProvider, loggerProvider, routerProvider, configProvider, featureFlagsProvider, storageProvider, cryptoProvider, dispatcherProvider, ioProvider, schedulerProvider);
  }

  /**
   * Takes already resolved objects instead of providers, so a view model can be built without any
   * provider. Each argument goes to the constructor in the order received, with savedStateHandle
   * first.
   */
  public static SettingsViewModel newInstance(SavedStateHandle savedStateHandle, Router sessionProvider,
      ResourceManager navigatorProvider, ErrorHandler resourcesProvider,
      AuthenticatorInteractor preferencesProvider,
      AuthenticatorScreenFactory biometryProvider, FilterOptionsProvider analyticsProvider,
      ProfileInteractor profileProvider, ThemeRouter notificationsProvider,
      AppUpdateScreenFactory pinCodeProvider, SuspendBooleanProvider pushProvider,
      BooleanFlowProvider tokenProvider, PickerScreenFactory clockProvider,
      AppUpdateStatusRepository loggerProvider, ClearUserSessionUseCase routerProvider,
      PinCodeAndBiometryStatusInteractor configProvider,
      ApplicationSettingsInteractor featureFlagsProvider, ConfigHolder storageProvider,
      TestSectionScreenFactory cryptoProvider, BlockedUserChecker dispatcherProvider,
      PasswordValidator ioProvider, PasswordNavigator schedulerProvider) {
    return new SettingsViewModel(savedStateHandle, sessionProvider, navigatorProvider, resourcesProvider, preferencesProvider, biometryProvider, analyticsProvider, profileProvider, notificationsProvider, pinCodeProvider, pushProvider, tokenProvider, clockProvider, loggerProvider, routerProvider, configProvider, featureFlagsProvider, storageProvider, cryptoProvider, dispatcherProvider, ioProvider, schedulerProvider);
  }

  /**
   * Evaluates the twenty-one provider calls left to right, in field order, before constructing
   * anything. If, for example, the ninth (pinCodeProvider) throws, the remaining twelve are never
   * called and no view model is created. Each call of get repeats every lookup, so whether two
   * view models share a dependency depends on what that provider returns.
   */
  public SettingsViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sessionProvider.get(), navigatorProvider.get(), resourcesProvider.get(), preferencesProvider.get(), biometryProvider.get(), analyticsProvider.get(), profileProvider.get(), notificationsProvider.get(), pinCodeProvider.get(), pushProvider.get(), tokenProvider.get(), clockProvider.get(), loggerProvider.get(), routerProvider.get(), configProvider.get(), featureFlagsProvider.get(), storageProvider.get(), cryptoProvider.get(), dispatcherProvider.get(), ioProvider.get(), schedulerProvider.get());
  }
}

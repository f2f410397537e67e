/*
 * Defers every lookup until get: the constructor and create just keep the providers. Each get call
 * asks all of them once and passes the results through newInstance to the view model constructor.
 */
package com.dordenex.settings_pin_code.impl.presenation;

import injection.Provider;

import app.pin.PinStateChecker;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

import pincodescreen.PinCodeScreenFactory;

import app.pin.PinEnabledChecker;

import app.pin.BiometricEnabledChecker;

/**
 * Builds SelteTroViewModel from five providers and a per-call SavedStateHandle that is
 * never kept.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PinCodePresenterFactory {
  /**
   * The names do not follow the supplied types: sessionProvider gives a Router, pinStorageProvider
   * a PinCodeScreenFactory and navigatorProvider a PinStateChecker. Only argument position links
   * each one to the view model.
   */
  private final Provider<Router> sessionProvider;

  private final Provider<PinCodeScreenFactory> pinStorageProvider;

  private final Provider<PinEnabledChecker> pinValidatorProvider;

  private final Provider<PinStateChecker> navigatorProvider;

  private final Provider<BiometricEnabledChecker> useCaseProvider;

  public PinCodePresenterFactory(Provider<Router> sessionProvider,
      Provider<PinCodeScreenFactory> pinStorageProvider,
      Provider<PinEnabledChecker> pinValidatorProvider,
      Provider<PinStateChecker> navigatorProvider,
      Provider<BiometricEnabledChecker> useCaseProvider) {
    this.sessionProvider = sessionProvider;
    this.pinStorageProvider = pinStorageProvider;
    this.pinValidatorProvider = pinValidatorProvider;
    this.navigatorProvider = navigatorProvider;
    this.useCaseProvider = useCaseProvider;
  }

  public static PinCodePresenterFactory create(Provider<Router> sessionProvider,
      Provider<PinCodeScreenFactory> pinStorageProvider,
      Provider<PinEnabledChecker> pinValidatorProvider,
      Provider<PinStateChecker> navigatorProvider,
      Provider<BiometricEnabledChecker> useCaseProvider) {
    return new PinCodePresenterFactory(sessionProvider, pinStorageProvider, pinValidatorProvider, navigatorProvider, useCaseProvider);
  }

  /**
   * Usable without providers. Arguments reach the constructor in the exact order received, so
   * PinEnabledChecker must stay third after the handle and BiometricEnabledChecker last.
   */
  public static SelteTroViewModel newInstance(SavedStateHandle savedStateHandle,
      Router sessionProvider, PinCodeScreenFactory pinStorageProvider,
      PinEnabledChecker pinValidatorProvider, PinStateChecker navigatorProvider,
      BiometricEnabledChecker useCaseProvider) {
    return new SelteTroViewModel(savedStateHandle, sessionProvider, pinStorageProvider, pinValidatorProvider, navigatorProvider, useCaseProvider);
  }

  /**
   * Calls the five providers left to right; a throw from any of them stops the rest, and no view
   * model is built.
   */
  public SelteTroViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sessionProvider.get(), pinStorageProvider.get(), pinValidatorProvider.get(), navigatorProvider.get(), useCaseProvider.get());
  }
}

/*
 * Creates PromoCodesViewModel instances from a caller-supplied K_2 value plus five dependencies:
 * Router, ResourceManager, ErrorHandler, LanguagePresenter and UpdatesFlowProvider. Their
 * providers are captured once, through the constructor or create. get resolves all five on each
 * call and passes everything to newInstance, which forwards the arguments unchanged to the
 * view-model constructor.
 */
package com.dordenex.marketing.impl.presentation.promo_codes;

import di.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.K_2;

import app.factories.LanguagePresenter;
import app.marketing.UpdatesFlowProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class PromoCodesViewModelFactory {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<LanguagePresenter> languagePresenterProvider;

  private final Provider<UpdatesFlowProvider> updatesFlowProvider;

  /**
   * Stores the providers without calling them, so building the factory creates no dependency yet;
   * each provider must be non-null by the time get runs.
   */
  public PromoCodesViewModelFactory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguagePresenter> languagePresenterProvider,
      Provider<UpdatesFlowProvider> updatesFlowProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.languagePresenterProvider = languagePresenterProvider;
    this.updatesFlowProvider = updatesFlowProvider;
  }

  public static PromoCodesViewModelFactory create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<LanguagePresenter> languagePresenterProvider,
      Provider<UpdatesFlowProvider> updatesFlowProvider) {
    return new PromoCodesViewModelFactory(routerProvider, resourceManagerProvider, errorHandlerProvider, languagePresenterProvider, updatesFlowProvider);
  }

  /**
   * Takes ready dependencies directly instead of providers, passing all six arguments in the same
   * order the PromoCodesViewModel constructor receives them.
   */
  public static PromoCodesViewModel newInstance(K_2 savedStateHandle, Router router,
      ResourceManager resourceManager, ErrorHandler errorHandler,
      LanguagePresenter languagePresenter, UpdatesFlowProvider updatesFlowProvider) {
    return new PromoCodesViewModel(savedStateHandle, router, resourceManager, errorHandler, languagePresenter, updatesFlowProvider);
  }

  /**
   * Java evaluates the arguments left to right, so the providers are called once each per
   * invocation, from router to updates flow.
   */
  public PromoCodesViewModel get(K_2 savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get(), errorHandlerProvider.get(), languagePresenterProvider.get(), updatesFlowProvider.get());
  }
}

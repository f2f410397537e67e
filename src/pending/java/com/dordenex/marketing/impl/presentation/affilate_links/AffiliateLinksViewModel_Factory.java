/*
 * Produces AffiliateLinksViewModel instances on demand. The constructor or create stores five
 * providers. Each get call pulls one value from every provider and hands them, after the caller's
 * handle, to newInstance, which calls the view model constructor. The providers are the only
 * state, final and set once, so one factory can serve any number of get calls with no required
 * call order.
 */
package com.dordenex.marketing.impl.presentation.affilate_links;

import Ia.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import app.marketing.usecase.SetLinkVisibilityUseCase;

import app.marketing.MarketingSyncer;

/**
 * Builds AffiliateLinksViewModel. Five dependencies come from providers. The SavedStateHandle is
 * supplied by the caller on each get, since it is tied to one screen instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AffiliateLinksViewModel_Factory {
  /**
   * Read first in get, so it is resolved before the router; if it throws, no later provider is
   * asked.
   */
  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  private final Provider<SetLinkVisibilityUseCase> setLinkVisibilityUseCaseProvider;

  private final Provider<MarketingSyncer> marketingSyncerProvider;

  /**
   * Stores the providers without calling any of them, so constructing the factory resolves
   * nothing; a null provider only fails once get reaches it.
   */
  public AffiliateLinksViewModel_Factory(Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<SetLinkVisibilityUseCase> setLinkVisibilityUseCaseProvider, Provider<MarketingSyncer> marketingSyncerProvider) {
    this.errorHandlerProvider = errorHandlerProvider;
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
    this.setLinkVisibilityUseCaseProvider = setLinkVisibilityUseCaseProvider;
    this.marketingSyncerProvider = marketingSyncerProvider;
  }

  /**
   * Equivalent to the constructor, taking the five providers in the same order.
   */
  public static AffiliateLinksViewModel_Factory create(Provider<ErrorHandler> errorHandlerProvider,
      Provider<Router> routerProvider, Provider<ResourceManager> resourceManagerProvider,
      Provider<SetLinkVisibilityUseCase> setLinkVisibilityUseCaseProvider, Provider<MarketingSyncer> marketingSyncerProvider) {
    return new AffiliateLinksViewModel_Factory(errorHandlerProvider, routerProvider, resourceManagerProvider, setLinkVisibilityUseCaseProvider, marketingSyncerProvider);
  }

  public static AffiliateLinksViewModel newInstance(SavedStateHandle stateHandle,
      ErrorHandler errorHandler, Router router, ResourceManager resourceManager,
      SetLinkVisibilityUseCase setLinkVisibilityUseCase, MarketingSyncer marketingSyncer) {
    // Argument order must match the AffiliateLinksViewModel constructor exactly.
    return new AffiliateLinksViewModel(stateHandle, errorHandler, router, resourceManager, setLinkVisibilityUseCase, marketingSyncer);
  }

  /**
   * Every call builds a new view model and asks each provider again. Whether a dependency is
   * shared depends on the provider.
   */
  public AffiliateLinksViewModel get(SavedStateHandle stateHandle) {
    // The handle goes first, then errorHandler, router, resourceManager, setLinkVisibilityUseCase
    // and marketingSyncer, which is also the order in which the providers are queried.
    return newInstance(stateHandle, errorHandlerProvider.get(), routerProvider.get(), resourceManagerProvider.get(), setLinkVisibilityUseCaseProvider.get(), marketingSyncerProvider.get());
  }
}

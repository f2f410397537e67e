/*
 * Builds AffiliateLinksViewModel instances for the hidden-links screen from a saved-state handle
 * and five providers. create and the constructor only keep the providers; get fetches one object
 * from each of them on every call and hands them, with the handle, to newInstance. newInstance
 * builds the view model from objects already in hand, so a caller with ready values can skip the
 * providers.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.hidden;

import di.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.K_2;

import app.marketing.MarketingSyncer;
import app.marketing.UpdatesFlowProvider;
import app.marketing.usecase.GetHiddenLinksUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class HiddenAffiliateLinksViewModelFactory {
  /**
   * None of these providers is read before get runs, so building this factory asks nothing of
   * them.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetHiddenLinksUseCase> getHiddenLinksUseCaseProvider;

  private final Provider<MarketingSyncer> marketingSyncerProvider;

  private final Provider<UpdatesFlowProvider> updatesFlowProvider;

  public HiddenAffiliateLinksViewModelFactory(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetHiddenLinksUseCase> getHiddenLinksUseCaseProvider,
      Provider<MarketingSyncer> marketingSyncerProvider,
      Provider<UpdatesFlowProvider> updatesFlowProvider) {
    this.routerProvider = routerProvider;
    this.errorHandlerProvider = errorHandlerProvider;
    this.getHiddenLinksUseCaseProvider = getHiddenLinksUseCaseProvider;
    this.marketingSyncerProvider = marketingSyncerProvider;
    this.updatesFlowProvider = updatesFlowProvider;
  }

  public static HiddenAffiliateLinksViewModelFactory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetHiddenLinksUseCase> getHiddenLinksUseCaseProvider,
      Provider<MarketingSyncer> marketingSyncerProvider,
      Provider<UpdatesFlowProvider> updatesFlowProvider) {
    return new HiddenAffiliateLinksViewModelFactory(routerProvider, errorHandlerProvider, getHiddenLinksUseCaseProvider, marketingSyncerProvider, updatesFlowProvider);
  }

  public static AffiliateLinksViewModel newInstance(K_2 savedStateHandle, Router router,
      ErrorHandler errorHandler, GetHiddenLinksUseCase marketingAffiliateLinksUseCase,
      MarketingSyncer sendUpdateEventUseCase, UpdatesFlowProvider updatesFlowProvider) {
    return new AffiliateLinksViewModel(savedStateHandle, router, errorHandler, marketingAffiliateLinksUseCase, sendUpdateEventUseCase, updatesFlowProvider);
  }

  /**
   * Every call fetches from all five providers, in the order of newInstance's parameters. Three
   * calls therefore make three view models and ask each provider three times; whether those view
   * models share a dependency is up to that provider.
   */
  public AffiliateLinksViewModel get(K_2 savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), errorHandlerProvider.get(), getHiddenLinksUseCaseProvider.get(), marketingSyncerProvider.get(), updatesFlowProvider.get());
  }
}

/*
 * Builds AffiliateLinksAddedViewModel instances from a saved-state handle plus five dependencies
 * held as providers. The constructor and create only store the providers; get reads each of them
 * when it is called and passes the results, with the handle, to newInstance, which calls the view
 * model's constructor. newInstance can also be called with ready objects and no providers at all.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.added;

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
public final class AddedAffiliateLinksViewModelFactory {
  /**
   * The providers are read only in get, so nothing is asked of them until a view model is built.
   */
  private final Provider<Router> routerProvider;

  private final Provider<ErrorHandler> errorHandlerProvider;

  private final Provider<GetHiddenLinksUseCase> getHiddenLinksUseCaseProvider;

  private final Provider<MarketingSyncer> marketingSyncerProvider;

  private final Provider<UpdatesFlowProvider> updatesFlowProvider;

  public AddedAffiliateLinksViewModelFactory(Provider<Router> routerProvider,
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

  public static AddedAffiliateLinksViewModelFactory create(Provider<Router> routerProvider,
      Provider<ErrorHandler> errorHandlerProvider,
      Provider<GetHiddenLinksUseCase> getHiddenLinksUseCaseProvider,
      Provider<MarketingSyncer> marketingSyncerProvider,
      Provider<UpdatesFlowProvider> updatesFlowProvider) {
    return new AddedAffiliateLinksViewModelFactory(routerProvider, errorHandlerProvider, getHiddenLinksUseCaseProvider, marketingSyncerProvider, updatesFlowProvider);
  }

  public static AffiliateLinksAddedViewModel newInstance(K_2 savedStateHandle,
      Router router, ErrorHandler errorHandler, GetHiddenLinksUseCase marketingAffiliateLinksUseCase,
      MarketingSyncer sendUpdateEventUseCase, UpdatesFlowProvider updatesFlowProvider) {
    return new AffiliateLinksAddedViewModel(savedStateHandle, router, errorHandler, marketingAffiliateLinksUseCase, sendUpdateEventUseCase, updatesFlowProvider);
  }

  /**
   * Each call reads all five providers once, in parameter order, so two calls make two view models
   * and ask each provider twice; whether the view models share objects depends on what the
   * providers return.
   */
  public AffiliateLinksAddedViewModel get(K_2 savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), errorHandlerProvider.get(), getHiddenLinksUseCaseProvider.get(), marketingSyncerProvider.get(), updatesFlowProvider.get());
  }
}

/*
 * Creates MarketingHiddenSitesPresenter objects from seven stored providers and a SavedStateHandle
 * passed per call. The constructor and create only keep the providers. get resolves each provider
 * and forwards the values to newInstance, with the handle placed first. newInstance is the only
 * place that calls the presenter constructor.
 */
package com.dordenex.marketing.impl.presentation.sites.hidden;

import providers.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import app.marketing.MarketingSyncer;
import app.marketing.SiteListLoader;
import app.marketing.SiteVisibilityUpdater;
import app.marketing.UpdatesFlowProvider;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class HiddenSitesViewModelFactory {
  /**
   * Wiring is positional. sitesProvider supplies the Router as the second presenter argument, and
   * routerProvider supplies the UpdatesFlowProvider as the last.
   */
  private final Provider<Router> sitesProvider;

  private final Provider<ResourceManager> dispatcherProvider;

  private final Provider<ErrorHandler> resourcesProvider;

  private final Provider<MarketingSyncer> filterProvider;

  private final Provider<SiteVisibilityUpdater> navigatorProvider;

  private final Provider<SiteListLoader> pagerProvider;

  private final Provider<UpdatesFlowProvider> routerProvider;

  /**
   * In this factory the MarketingSyncer and SiteVisibilityUpdater providers come before the
   * SiteListLoader provider, in the fields, the constructor, create and newInstance alike. The
   * added-sites factory puts the loader first, so callers of create must follow this order.
   */
  public HiddenSitesViewModelFactory(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<MarketingSyncer> filterProvider,
      Provider<SiteVisibilityUpdater> navigatorProvider, Provider<SiteListLoader> pagerProvider,
      Provider<UpdatesFlowProvider> routerProvider) {
    this.sitesProvider = sitesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.filterProvider = filterProvider;
    this.navigatorProvider = navigatorProvider;
    this.pagerProvider = pagerProvider;
    this.routerProvider = routerProvider;
  }

  public static HiddenSitesViewModelFactory create(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<MarketingSyncer> filterProvider,
      Provider<SiteVisibilityUpdater> navigatorProvider, Provider<SiteListLoader> pagerProvider,
      Provider<UpdatesFlowProvider> routerProvider) {
    return new HiddenSitesViewModelFactory(sitesProvider, dispatcherProvider, resourcesProvider, filterProvider, navigatorProvider, pagerProvider, routerProvider);
  }

  public static MarketingHiddenSitesPresenter newInstance(SavedStateHandle savedStateHandle,
      Router sites, ResourceManager dispatcher, ErrorHandler resources, MarketingSyncer filter,
      SiteVisibilityUpdater navigator, SiteListLoader pager, UpdatesFlowProvider router) {
    return new MarketingHiddenSitesPresenter(savedStateHandle, sites, dispatcher, resources, filter, navigator, pager, router);
  }

  /**
   * Every provider is asked for a value on each call. If any provider throws, no presenter is
   * created.
   */
  public MarketingHiddenSitesPresenter get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sitesProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), filterProvider.get(), navigatorProvider.get(), pagerProvider.get(), routerProvider.get());
  }
}

/*
 * Creates AddedSitesViewModel objects from seven stored providers plus a SavedStateHandle given on
 * each call. The constructor and create only keep the providers, and nothing is resolved until get
 * runs. get asks each provider for its value in field order and passes the values to newInstance,
 * with the handle placed first. newInstance is the single place that calls the view model
 * constructor, so its parameter order must match that constructor.
 */
package com.dordenex.marketing.impl.presentation.sites.added;

import providers.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import app.marketing.MarketingSyncer;
import app.marketing.SiteListLoader;
import app.marketing.SiteVisibilityUpdater;
import app.marketing.UpdatesFlowProvider;

import navigation.Router;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class AddedSitesViewModelFactory {
  /**
   * Fields are wired by position. sitesProvider supplies the Router passed as the second
   * constructor argument, dispatcherProvider the ResourceManager as the third, and so on, ending
   * with routerProvider's UpdatesFlowProvider as the eighth.
   */
  private final Provider<Router> sitesProvider;

  private final Provider<ResourceManager> dispatcherProvider;

  private final Provider<ErrorHandler> resourcesProvider;

  private final Provider<SiteListLoader> pagerProvider;

  private final Provider<MarketingSyncer> filterProvider;

  private final Provider<SiteVisibilityUpdater> navigatorProvider;

  private final Provider<UpdatesFlowProvider> routerProvider;

  public AddedSitesViewModelFactory(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<SiteListLoader> pagerProvider, Provider<MarketingSyncer> filterProvider,
      Provider<SiteVisibilityUpdater> navigatorProvider,
      Provider<UpdatesFlowProvider> routerProvider) {
    this.sitesProvider = sitesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.pagerProvider = pagerProvider;
    this.filterProvider = filterProvider;
    this.navigatorProvider = navigatorProvider;
    this.routerProvider = routerProvider;
  }

  public static AddedSitesViewModelFactory create(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<SiteListLoader> pagerProvider, Provider<MarketingSyncer> filterProvider,
      Provider<SiteVisibilityUpdater> navigatorProvider,
      Provider<UpdatesFlowProvider> routerProvider) {
    return new AddedSitesViewModelFactory(sitesProvider, dispatcherProvider, resourcesProvider, pagerProvider, filterProvider, navigatorProvider, routerProvider);
  }

  public static AddedSitesViewModel newInstance(SavedStateHandle savedStateHandle, Router sites,
      ResourceManager dispatcher, ErrorHandler resources, SiteListLoader pager,
      MarketingSyncer filter, SiteVisibilityUpdater navigator, UpdatesFlowProvider router) {
    return new AddedSitesViewModel(savedStateHandle, sites, dispatcher, resources, pager, filter, navigator, router);
  }

  /**
   * The handle is the only input that comes from the caller. The other seven values are fetched
   * from the providers each time, so two calls may receive different objects, depending on how
   * each provider behaves.
   */
  public AddedSitesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sitesProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), pagerProvider.get(), filterProvider.get(), navigatorProvider.get(), routerProvider.get());
  }
}

/*
 * Produces CreateSitesViewModel objects from ten stored providers and a SavedStateHandle supplied
 * per request. The constructor and create only store the providers in the order given. get asks
 * every provider for a value and forwards the values to newInstance, with the handle placed first.
 * newInstance is the only place that calls the view model constructor. Adding or reordering a
 * dependency means changing the fields, the constructor, create, newInstance and get together,
 * because each relies on position.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites;

import providers.Provider;

import errors.ErrorHandler;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

import app.reports.filters.FilterOptionsProvider;

import app.marketing.MarketingSiteLoader;
import app.marketing.MarketingSyncer;

import datasource.UpdateSource;

import picker.PickerScreenFactory;

import reports.usecase.ChartFetcher;
import reports.usecase.HistoryFetcher;

@ScopeMetadata
@DaggerGenerated
@QualifierMetadata
public final class CreateSitesViewModelFactory {
  /**
   * Providers match constructor arguments purely by position. sitesProvider feeds the Router as
   * the second argument and dispatcherProvider the ResourceManager as the third, through to
   * routerProvider feeding the HistoryFetcher as the eleventh.
   */
  private final Provider<Router> sitesProvider;

  private final Provider<ResourceManager> dispatcherProvider;

  private final Provider<ErrorHandler> resourcesProvider;

  private final Provider<FilterOptionsProvider> pagerProvider;

  private final Provider<MarketingSyncer> filterProvider;

  private final Provider<MarketingSiteLoader> navigatorProvider;

  private final Provider<UpdateSource> currencyProvider;

  private final Provider<PickerScreenFactory> limitsProvider;

  private final Provider<ChartFetcher> settingsProvider;

  private final Provider<HistoryFetcher> routerProvider;

  public CreateSitesViewModelFactory(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<FilterOptionsProvider> pagerProvider, Provider<MarketingSyncer> filterProvider,
      Provider<MarketingSiteLoader> navigatorProvider,
      Provider<UpdateSource> currencyProvider, Provider<PickerScreenFactory> limitsProvider,
      Provider<ChartFetcher> settingsProvider, Provider<HistoryFetcher> routerProvider) {
    this.sitesProvider = sitesProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.resourcesProvider = resourcesProvider;
    this.pagerProvider = pagerProvider;
    this.filterProvider = filterProvider;
    this.navigatorProvider = navigatorProvider;
    this.currencyProvider = currencyProvider;
    this.limitsProvider = limitsProvider;
    this.settingsProvider = settingsProvider;
    this.routerProvider = routerProvider;
  }

  public static CreateSitesViewModelFactory create(Provider<Router> sitesProvider,
      Provider<ResourceManager> dispatcherProvider, Provider<ErrorHandler> resourcesProvider,
      Provider<FilterOptionsProvider> pagerProvider, Provider<MarketingSyncer> filterProvider,
      Provider<MarketingSiteLoader> navigatorProvider,
      Provider<UpdateSource> currencyProvider, Provider<PickerScreenFactory> limitsProvider,
      Provider<ChartFetcher> settingsProvider, Provider<HistoryFetcher> routerProvider) {
    return new CreateSitesViewModelFactory(sitesProvider, dispatcherProvider, resourcesProvider, pagerProvider, filterProvider, navigatorProvider, currencyProvider, limitsProvider, settingsProvider, routerProvider);
  }

  /**
   * Being static, this lets code that already holds resolved dependencies build a view model
   * without a factory instance. The SavedStateHandle comes before the ten dependencies.
   */
  public static CreateSitesViewModel newInstance(SavedStateHandle savedStateHandle, Router sites,
      ResourceManager dispatcher, ErrorHandler resources, FilterOptionsProvider pager,
      MarketingSyncer filter, MarketingSiteLoader navigator, UpdateSource currency,
      PickerScreenFactory limits, ChartFetcher settings, HistoryFetcher router) {
    return new CreateSitesViewModel(savedStateHandle, sites, dispatcher, resources, pager, filter, navigator, currency, limits, settings, router);
  }

  /**
   * Resolves all ten providers on every call, in field order from sitesProvider to routerProvider.
   * If any provider throws, creation stops before the view model constructor runs.
   */
  public CreateSitesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, sitesProvider.get(), dispatcherProvider.get(), resourcesProvider.get(), pagerProvider.get(), filterProvider.get(), navigatorProvider.get(), currencyProvider.get(), limitsProvider.get(), settingsProvider.get(), routerProvider.get());
  }
}

/*
 * Builds MarketingViewModel instances from a caller-supplied K_2 value plus a Router and a
 * ResourceManager taken from providers. The providers are stored once, through the constructor or
 * the static create shortcut. get then resolves them on every call and hands all three values to
 * newInstance, which passes them straight to the view-model constructor.
 */
package com.dordenex.marketing.impl.presentation.main;

import di.Provider;

import androidx.lifecycle.K_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import resources.ResourceManager;

import navigation.Router;

@DaggerGenerated
@ScopeMetadata
@QualifierMetadata
public final class MainViewModelFactory {
  private final Provider<Router> routerProvider;

  private final Provider<ResourceManager> resourceManagerProvider;

  public MainViewModelFactory(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    this.routerProvider = routerProvider;
    this.resourceManagerProvider = resourceManagerProvider;
  }

  public static MainViewModelFactory create(Provider<Router> routerProvider,
      Provider<ResourceManager> resourceManagerProvider) {
    return new MainViewModelFactory(routerProvider, resourceManagerProvider);
  }

  public static MarketingViewModel newInstance(K_2 savedStateHandle, Router router,
      ResourceManager resourceManager) {
    return new MarketingViewModel(savedStateHandle, router, resourceManager);
  }

  /**
   * Providers are read only here, so each view model receives whatever the router and
   * resource-manager providers yield at that call, not at factory construction.
   */
  public MarketingViewModel get(K_2 savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get(), resourceManagerProvider.get());
  }
}

/*
 * Builds a MarketingSitesViewModel from a caller's SavedStateHandle and a Router, which get reads
 * from the single a_2 field on each call.
 */
package com.dordenex.marketing.impl.presentation.sites;

import Ia.a_2;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SitesViewModelFactory {
  private final a_2<Router> routerProvider;

  public SitesViewModelFactory(a_2<Router> routerProvider) {
    this.routerProvider = routerProvider;
  }

  public static SitesViewModelFactory create(a_2<Router> routerProvider) {
    return new SitesViewModelFactory(routerProvider);
  }

  public static MarketingSitesViewModel newInstance(SavedStateHandle savedStateHandle,
      Router router) {
    return new MarketingSitesViewModel(savedStateHandle, router);
  }

  /**
   * get delegates to newInstance, so both paths reach the same constructor. The handle is passed
   * through and never kept by the factory.
   */
  public MarketingSitesViewModel get(SavedStateHandle savedStateHandle) {
    return newInstance(savedStateHandle, routerProvider.get());
  }
}

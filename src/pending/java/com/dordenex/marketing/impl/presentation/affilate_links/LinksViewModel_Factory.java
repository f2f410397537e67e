/*
 * Builds AffiliateLinksNavViewModel from a SavedStateHandle supplied at call time and a Router
 * taken from the stored provider.
 */
package com.dordenex.marketing.impl.presentation.affilate_links;

import Ia.Provider;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import navigation.Router;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LinksViewModel_Factory {
  private final Provider<Router> repositoryProvider;

  public LinksViewModel_Factory(Provider<Router> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  public static LinksViewModel_Factory create(Provider<Router> repositoryProvider) {
    return new LinksViewModel_Factory(repositoryProvider);
  }

  public static AffiliateLinksNavViewModel newInstance(SavedStateHandle stateHandle,
      Router repository) {
    return new AffiliateLinksNavViewModel(stateHandle, repository);
  }

  /**
   * Each call asks the provider for a Router. Whether calls share the same Router therefore
   * depends on that provider.
   */
  public AffiliateLinksNavViewModel get(SavedStateHandle stateHandle) {
    return newInstance(stateHandle, repositoryProvider.get());
  }
}

/*
 * Assigns a MarketingSitesPresenterFactory to the viewModelFactory field of a
 * MarketingSitesFragment in one plain assignment, with no null check. The annotation string must
 * keep naming that field.
 */
package com.dordenex.marketing.impl.presentation.sites;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import marketing.sites.di.MarketingSitesPresenterFactory;

@DaggerGenerated
@QualifierMetadata
public final class SitesFragmentMembersInjector {
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment.viewModelFactory"
  )
  public static void injectViewModelFactory(MarketingSitesFragment instance,
      MarketingSitesPresenterFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

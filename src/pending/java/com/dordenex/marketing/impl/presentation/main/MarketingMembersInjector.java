/*
 * Assigns an AssistedMarketingFactory to a MarketingFragment's viewModelFactory field, storing the
 * value as given and replacing any earlier one; the field must be reachable from this package.
 */
package com.dordenex.marketing.impl.presentation.main;

import app.marketing.di.AssistedMarketingFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketingMembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.main.MarketingFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingFragment instance,
      AssistedMarketingFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

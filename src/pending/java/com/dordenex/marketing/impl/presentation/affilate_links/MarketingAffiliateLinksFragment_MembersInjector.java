/*
 * Writes the view-model factory into MarketingAffiliateLinksFragment by direct field assignment,
 * so the field must not be private, and the annotation's string has to name that same field.
 */
package com.dordenex.marketing.impl.presentation.affilate_links;

import affiliatelinks.di.AffiliateLinksViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class MarketingAffiliateLinksFragment_MembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingAffiliateLinksFragment instance,
      AffiliateLinksViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Injects the dialog's viewModelFactory field by direct assignment. The annotation records the
 * fully qualified name of the field being filled.
 */
package com.dordenex.marketing.impl.presentation.affilate_links;

import affiliatelinks.di.MarketingAffiliateLinksViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AffiliateLinkBottomDialog_MembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.AffiliateLinkBottomDialog.viewModelFactory")
  public static void injectViewModelFactory(AffiliateLinkBottomDialog instance,
      MarketingAffiliateLinksViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

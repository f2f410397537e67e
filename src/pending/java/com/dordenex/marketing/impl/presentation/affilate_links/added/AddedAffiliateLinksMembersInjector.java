/*
 * Assigns the two injected fields of MarketingAddedAffiliateLinksFragment directly, which needs
 * both fields to be non-private and reachable from this package. Each method writes one field and
 * does nothing else, so the two calls are independent and may come in either order. Each
 * annotation string gives the full name of the field written.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.added;

import app.snackbar.SnackbarController;

import affiliatelinks.AddedAffiliateLinksAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class AddedAffiliateLinksMembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingAddedAffiliateLinksFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingAddedAffiliateLinksFragment instance,
      AddedAffiliateLinksAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

/*
 * Fills the two injected fields of MarketingHiddenAffiliateLinksFragment by assigning them
 * directly, so both must be reachable from this package and not private. Each method sets exactly
 * one field, the calls do not depend on each other, and each annotation string names its field in
 * full.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.hidden;

import app.snackbar.SnackbarController;

import affiliatelinks.HiddenAffiliateLinksAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class HiddenAffiliateLinksMembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenAffiliateLinksFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingHiddenAffiliateLinksFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenAffiliateLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingHiddenAffiliateLinksFragment instance,
      HiddenAffiliateLinksAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

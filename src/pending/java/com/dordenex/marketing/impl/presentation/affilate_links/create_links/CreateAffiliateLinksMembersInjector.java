/*
 * Writes the snackbar controller and the view-model factory into
 * MarketingCreateAffiliateLinksFragment by plain field assignment, so neither field may be
 * private. The two methods touch different fields, and calling either one again overwrites its
 * field. Each annotation string is the full name of the field assigned.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.create_links;

import app.snackbar.SnackbarController;

import affiliatelinks.CreateAffiliateLinksAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class CreateAffiliateLinksMembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateAffiliateLinksFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingCreateAffiliateLinksFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateAffiliateLinksFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingCreateAffiliateLinksFragment instance,
      CreateAffiliateLinksAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

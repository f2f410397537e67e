/*
 * Assigns the presenter factory and the snackbar controller to a MarketingCreateSitesFragment by
 * writing its fields directly, one static method per field. Neither method reads state, so the
 * order between them does not matter.
 */
package com.dordenex.marketing.impl.presentation.sites.create_sites;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import marketing.sites.di.MarketingCreateSitesPresenterFactory;

@DaggerGenerated
@QualifierMetadata
public final class CreateSitesFragmentMembersInjector {
  /**
   * The annotation string is the full name of the fragment field being written and has to stay in
   * step with that field.
   */
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.create_sites.MarketingCreateSitesFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingCreateSitesFragment instance,
      MarketingCreateSitesPresenterFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.create_sites.MarketingCreateSitesFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingCreateSitesFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }
}

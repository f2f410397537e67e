/*
 * Fills two fields of MarketingHiddenSitesFragment, its snackbar controller and its presenter
 * factory, by assigning them directly, one static method per field. The methods share no state, so
 * they may run in either order.
 */
package com.dordenex.marketing.impl.presentation.sites.hidden;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import marketing.sites.di.MarketingHiddenSitesPresenterFactory;

@DaggerGenerated
@QualifierMetadata
public final class HiddenSitesFragmentMembersInjector {
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingHiddenSitesFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingHiddenSitesFragment instance,
      MarketingHiddenSitesPresenterFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

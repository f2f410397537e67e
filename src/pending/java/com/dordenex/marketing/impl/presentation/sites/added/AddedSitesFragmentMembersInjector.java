/*
 * Fills two fields of MarketingAddedSitesFragment, its snackbar controller and its presenter
 * factory, by writing them directly, one static method per field. Neither method reads any state,
 * so they can be called in either order.
 */
package com.dordenex.marketing.impl.presentation.sites.added;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import marketing.sites.di.MarketingAddedSitesPresenterFactory;

@DaggerGenerated
@QualifierMetadata
public final class AddedSitesFragmentMembersInjector {
  /**
   * The annotation string names the target field in full and has to match the fragment's real
   * field.
   */
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingAddedSitesFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingAddedSitesFragment instance,
      MarketingAddedSitesPresenterFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

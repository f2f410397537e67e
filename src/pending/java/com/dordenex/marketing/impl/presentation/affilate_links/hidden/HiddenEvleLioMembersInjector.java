package com.dordenex.marketing.impl.presentation.affilate_links.hidden;

import app.snackbar.SnackbarController;

import evlelio.HiddenEvleLioAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets the fragment's fields by plain assignment, so both need non-private access and the fragment
 * must stay in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class HiddenEvleLioMembersInjector {
  /**
   * The signature string has to name the field exactly; a renamed field no longer matches it.
   */
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenEvleLioFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingHiddenEvleLioFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.hidden.MarketingHiddenEvleLioFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingHiddenEvleLioFragment instance,
      HiddenEvleLioAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

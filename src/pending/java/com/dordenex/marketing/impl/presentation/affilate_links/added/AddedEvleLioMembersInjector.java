package com.dordenex.marketing.impl.presentation.affilate_links.added;

import app.snackbar.SnackbarController;

import evlelio.AddedEvleLioAssistedFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Writes straight into the fragment's fields, so snackbarManager and viewModelFactory must stay
 * non-private and the fragment must stay in this package.
 */
@QualifierMetadata
@DaggerGenerated
public final class AddedEvleLioMembersInjector {
  /**
   * The signature string must name the field exactly; renaming the field alone breaks the match.
   */
  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedEvleLioFragment.snackbarManager")
  public static void injectSnackbarManager(MarketingAddedEvleLioFragment instance,
      SnackbarController snackbarManager) {
    instance.snackbarManager = snackbarManager;
  }

  @InjectedFieldSignature("com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedEvleLioFragment.viewModelFactory")
  public static void injectViewModelFactory(MarketingAddedEvleLioFragment instance,
      AddedEvleLioAssistedFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}

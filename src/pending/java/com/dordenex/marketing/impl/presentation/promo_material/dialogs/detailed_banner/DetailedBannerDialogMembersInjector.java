/*
 * Sets two fields of a DetailedBannerBottomDialog by plain assignment: viewModelFactory gets a
 * DetailedBannerDialogViewModelFactory and snackbarController gets a SnackbarController. The
 * methods share no state, check nothing for null and can run in any order.
 */
package com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import promo.DetailedBannerDialogViewModelFactory;

@DaggerGenerated
@QualifierMetadata
public final class DetailedBannerDialogMembersInjector {
  /**
   * The annotation's string names the target field, so it must stay in step with the field this
   * method writes.
   */
  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog.viewModelFactory"
  )
  public static void injectViewModelFactory(DetailedBannerBottomDialog instance,
      DetailedBannerDialogViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  @InjectedFieldSignature(
      "com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog.snackbarController"
  )
  public static void injectSnackbarController(DetailedBannerBottomDialog instance,
      SnackbarController snackbarController) {
    instance.snackbarController = snackbarController;
  }
}

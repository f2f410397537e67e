/*
 * Dagger members injector that writes dependencies directly into fields of a SupportFragment that
 * already exists. Each static method sets one field and does nothing else. Because the fields are
 * assigned from another class, they must be visible within this package.
 */
package com.dordenex.support.impl.presentation.support;

import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import sitelisting.GetDefaultSiteListingScenario;

@QualifierMetadata
@DaggerGenerated
public final class SupportFragmentMembersInjector {
    /**
     * The string names the target field, so Dagger can match this method to it.
     */
    @InjectedFieldSignature("com.dordenex.support.impl.presentation.support.SupportFragment.snackbarManager")
    public static void injectSnackbarManager(SupportFragment instance, SnackbarController snackbarController) {
        instance.snackbarManager = snackbarController;
    }

    @InjectedFieldSignature("com.dordenex.support.impl.presentation.support.SupportFragment.viewModelFactory")
    public static void injectViewModelFactory(SupportFragment instance, GetDefaultSiteListingScenario getDefaultSiteListingScenario) {
        // The object passed in is stored as given, with no wrapping or check.
        instance.viewModelFactory = getDefaultSiteListingScenario;
    }
}

/*
 * Dagger members injector whose one static method assigns a ThemesPresenter to the
 * viewModelFactory field of a ThemesFragment that already exists.
 */
package com.dordenex.theme.presentation;

import theming.ThemesPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class ThemesFragmentMembersInjector {
    @InjectedFieldSignature("com.dordenex.theme.presentation.ThemesFragment.viewModelFactory")
    public static void injectViewModelFactory(ThemesFragment instance, ThemesPresenter themesPresenter) {
        instance.viewModelFactory = themesPresenter;
    }
}

/*
 * Creates MainViewModel instances by combining a router and a config, taken from stored a_2
 * sources, with a saved-state argument supplied on each call. createPresenter is the instance
 * entry point, and newInstance is the static constructor call it delegates to.
 */
package com.dordenex.app.ui.main;

import Ia.a_2;

import app.config3.ConfigHolder;

import app.navbar.NavBarRouter;

import androidx.lifecycle.K_2;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PresenterFactory {
  private final a_2<NavBarRouter> dataProvider;

  private final a_2<ConfigHolder> secondaryProvider;

  public PresenterFactory(a_2<NavBarRouter> dataProvider,
      a_2<ConfigHolder> secondaryProvider) {
    this.dataProvider = dataProvider;
    this.secondaryProvider = secondaryProvider;
  }

  public static PresenterFactory create(a_2<NavBarRouter> dataProvider,
      a_2<ConfigHolder> secondaryProvider) {
    return new PresenterFactory(dataProvider, secondaryProvider);
  }

  public static MainViewModel newInstance(NavBarRouter data, ConfigHolder secondary,
      K_2 savedState) {
    return new MainViewModel(data, secondary, savedState);
  }

  /**
   * Calls get() on both sources on every invocation, so each MainViewModel receives whatever the
   * sources return at that moment, together with the caller's savedState.
   */
  public MainViewModel createPresenter(K_2 savedState) {
    return newInstance(dataProvider.get(), secondaryProvider.get(), savedState);
  }
}

/*
 * Supplies MainComponentProvider instances from three stored a_2 sources, one each for the router,
 * the error details and the config. get() reads each source and passes the values through
 * newInstance to the MainComponentProvider constructor.
 */
package com.dordenex.app.ui.main;

import Ia.a_2;

import app.config3.ConfigHolder;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import app.errors.ErrorDetails;

import app.navbar.NavBarRouter;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class MainDependenciesFactory implements Fa.b_2<MainComponentProvider> {
  private final a_2<NavBarRouter> firstProvider;

  private final a_2<ErrorDetails> secondProvider;

  private final a_2<ConfigHolder> thirdProvider;

  public MainDependenciesFactory(a_2<NavBarRouter> firstProvider,
      a_2<ErrorDetails> secondProvider, a_2<ConfigHolder> thirdProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  public static MainDependenciesFactory create(a_2<NavBarRouter> firstProvider,
      a_2<ErrorDetails> secondProvider, a_2<ConfigHolder> thirdProvider) {
    return new MainDependenciesFactory(firstProvider, secondProvider, thirdProvider);
  }

  /**
   * This static path skips the stored sources, so callers that already hold a router, errors and
   * config can build a MainComponentProvider directly.
   */
  public static MainComponentProvider newInstance(NavBarRouter router, ErrorDetails errors,
      ConfigHolder config) {
    return new MainComponentProvider(router, errors, config);
  }

  @Override
  public MainComponentProvider get() {
    // Reads router, errors and config in that order, left to right. Every call constructs a new
    // MainComponentProvider.
    return newInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
  }
}

/*
 * Adapts PresenterFactory to the MainViewModelFactory interface by forwarding create(savedState)
 * to createPresenter. The constructor is package-private, so from other packages the static create
 * is the way in; it passes a new instance through Fa.c_2.a.
 */
package com.dordenex.app.ui.main;

import androidx.lifecycle.K_2;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PresenterProviderFactory implements MainViewModelFactory {
  private final PresenterFactory presenterFactory;

  PresenterProviderFactory(PresenterFactory presenterFactory) {
    this.presenterFactory = presenterFactory;
  }

  public static Fa.e_2<MainViewModelFactory> create(PresenterFactory presenterFactory) {
    return Fa.c_2.a(new PresenterProviderFactory(presenterFactory));
  }

  @Override
  public MainViewModel create(K_2 savedState) {
    return presenterFactory.createPresenter(savedState);
  }
}

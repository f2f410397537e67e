/*
 * Connects the main component by hand. Factory.create passes each of its three inputs to Fa.d_2.a
 * and then builds MainComponentImpl. MainComponentImpl turns the router and config into Fa.e_2
 * values through Fa.c_2.a, builds a PresenterFactory from them, and hands that to
 * PresenterProviderFactory. inject(MainFragment) then stores the resulting MainViewModelFactory on
 * the fragment through MainFragmentMembersInjector.
 */
package com.dordenex.app.ui.main;

import com.google.errorprone.annotations.CanIgnoreReturnValue;

import app.config3.ConfigHolder;

import dagger.internal.DaggerGenerated;

import app.errors.ErrorDetails;

import app.navbar.NavBarRouter;

@DaggerGenerated
public final class DaggerMainComponent {
  public static MainComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements MainComponent.Factory {
    @Override
    public MainComponent create(NavBarRouter router, ErrorDetails errors, ConfigHolder config) {
      Fa.d_2.a(router);
      Fa.d_2.a(errors);
      Fa.d_2.a(config);
      return new MainComponentImpl(router, errors, config);
    }
  }

  private static final class MainComponentImpl implements MainComponent {
    private final MainComponentImpl self = this;

    private Fa.e_2<NavBarRouter> dataProvider;

    private PresenterFactory presenterFactory;

    private Fa.e_2<ConfigHolder> secondaryProvider;

    private Fa.e_2<MainViewModelFactory> presenterProvider;

    private MainComponentImpl(NavBarRouter router, ErrorDetails errors, ConfigHolder config) {
      initialize(router, errors, config);
    }

    private void initialize(final NavBarRouter router, final ErrorDetails errors,
        final ConfigHolder config) {
      // The router and config values must be assigned before PresenterFactory.create reads these
      // fields; running that call first would pass it null fields.
      this.dataProvider = Fa.c_2.a(router);
      this.secondaryProvider = Fa.c_2.a(config);
      this.presenterFactory = PresenterFactory.create(dataProvider, secondaryProvider);
      this.presenterProvider = PresenterProviderFactory.create(presenterFactory);
    }

    @Override
    public void inject(MainFragment fragment) {
      injectMainFragment(fragment);
    }

    @CanIgnoreReturnValue
    private MainFragment injectMainFragment(MainFragment instance) {
      // Each inject call asks presenterProvider for its value again and writes it straight into
      // the fragment's viewModelFactory field.
      MainFragmentMembersInjector.injectPresenter(instance, presenterProvider.get());
      return instance;
    }
  }
}

/*
 * Wires the top-level reports screen. The factory checks the router and the resource manager, and
 * the component wraps both as fixed-instance providers. It builds ReportsViewModel_Factory from
 * them and wraps that in ReportsViewModelFactory2. Calling inject sets the result on a
 * ReportsFragment.
 */
package app.reports.di3;

import app.navigation.Router;
import app.resources.ResourceManager;
import com.dordenex.reports.impl.presentation.reports.ReportsFragment;
import com.dordenex.reports.impl.presentation.reports.ReportsFragmentInjector;
import com.dordenex.reports.impl.presentation.reports.ReportsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReportsComponent2 {
  public static ReportsComponent.Factory builder() {
    return new ReportsComponentFactory();
  }

  private static final class ReportsComponentFactory implements ReportsComponent.Factory {
    @Override
    public ReportsComponent create(Router router, ResourceManager resourceManager) {
      // A null router or resource manager throws NullPointerException here, before any provider is
      // built.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(resourceManager);
      return new ReportsComponentImpl(router, resourceManager);
    }
  }

  private static final class ReportsComponentImpl implements ReportsComponent {
    private final ReportsComponentImpl component = this;

    private Provider<Router> routerProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private ReportsViewModel_Factory viewModelFactory;

    private Provider<ReportsViewModelFactory> viewModelFactoryProvider;

    private ReportsComponentImpl(Router routerParam, ResourceManager resourceManagerParam) {

      initialize(routerParam, resourceManagerParam);

    }

    private void initialize(final Router routerParam,
        final ResourceManager resourceManagerParam) {
      this.routerProvider = InstanceFactory.create(routerParam);
      this.resourceManagerProvider = InstanceFactory.create(resourceManagerParam);
      // The view model factory needs both providers, so it must be built after them.
      this.viewModelFactory = ReportsViewModel_Factory.create(routerProvider, resourceManagerProvider);
      // ReportsViewModelFactory2.create puts one adapter inside a fixed-instance provider, so
      // every get during injection returns that same adapter, and all fragments injected by this
      // component share it.
      this.viewModelFactoryProvider = ReportsViewModelFactory2.create(viewModelFactory);
    }

    private ReportsFragment injectReportsFragment(ReportsFragment instance) {
      // This is the only member the component injects into the fragment.
      ReportsFragmentInjector.injectDependency(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(ReportsFragment fragment) {
      injectReportsFragment(fragment);
    }
  }
}

/*
 * Wires the period dialog: the factory rejects a null router or initial params, then the component
 * wraps both as fixed-instance providers, feeds them to the period view model factory and exposes
 * a provider of the view model factory. Calling inject sets that provider's current value on a
 * PeriodDialog through its presenter injector.
 */
package app.reports.di3;

import app.navigation.Router;
import com.dordenex.reports.impl.presentation.common.period.PeriodDialog;
import com.dordenex.reports.impl.presentation.common.period.PeriodDialogInjector;
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel;
import com.dordenex.reports.impl.presentation.common.period.PeriodViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class PeriodDialogComponent2 {
  public static PeriodDialogComponent.Factory builder() {
    return new PeriodDialogComponentFactory();
  }

  private static final class PeriodDialogComponentFactory implements PeriodDialogComponent.Factory {
    @Override
    public PeriodDialogComponent create(Router router, PeriodParamsModel initialParams) {
      // Both inputs are required, so a null throws NullPointerException here instead of surfacing
      // inside a later get.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(initialParams);
      return new PeriodDialogComponentImpl(router, initialParams);
    }
  }

  private static final class PeriodDialogComponentImpl implements PeriodDialogComponent {
    private final PeriodDialogComponentImpl component = this;

    private Provider<Router> routerProvider;

    private Provider<PeriodParamsModel> initialParamsProvider;

    private PeriodViewModel_Factory periodViewModelFactory;

    private Provider<PeriodViewModelFactory> viewModelFactoryProvider;

    private PeriodDialogComponentImpl(Router routerParam, PeriodParamsModel initialParamsParam) {

      initialize(routerParam, initialParamsParam);

    }

    private void initialize(final Router routerParam,
        final PeriodParamsModel initialParamsParam) {
      this.routerProvider = InstanceFactory.create(routerParam);
      // The params object is captured as given, so every get returns that same object; a dialog
      // that needs different params needs a new component.
      this.initialParamsProvider = InstanceFactory.create(initialParamsParam);
      this.periodViewModelFactory = PeriodViewModel_Factory.create(routerProvider, initialParamsProvider);
      // This wraps the view model factory from the line before, so it must be assigned after it.
      this.viewModelFactoryProvider = PeriodViewModelProvider_Create_Factory.create(periodViewModelFactory);
    }

    private PeriodDialog injectPeriodDialog(PeriodDialog instance) {
      // The provider is read once for each inject call.
      PeriodDialogInjector.injectPresenter(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(PeriodDialog fragment) {
      injectPeriodDialog(fragment);
    }
  }
}

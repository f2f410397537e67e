/*
 * Builds the object graph for the dashboard period picker. The factory null-checks the router,
 * period and resource manager. The component then wraps each one as a fixed-instance provider and
 * passes them to the generated view-model factory in this order: router, resource manager, initial
 * period; that factory is wrapped once more. Every dependency is supplied by the caller, and
 * injection goes through the dialog's generated members injector.
 */
package app.picker.di;

import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodBottomDialog_MembersInjector;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import navigation.Router;
import resources.ResourceManager;

@DaggerGenerated
public final class DashboardPeriodDialogComponent {
  public static DashboardPeriodComponent.DashboardPeriodComponentFactory create() {
    return new DashboardPeriodComponentFactoryImpl();
  }

  private static final class DashboardPeriodComponentFactoryImpl implements DashboardPeriodComponent.DashboardPeriodComponentFactory {
    @Override
    public DashboardPeriodComponent create(Router router, DashBoardReportPeriod period,
        ResourceManager resourceManager) {
      // A null argument throws NullPointerException here, before any component is built.
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(period);
      Preconditions.checkNotNull(resourceManager);
      return new DashboardPeriodComponentImpl(router, period, resourceManager);
    }
  }

  private static final class DashboardPeriodComponentImpl implements DashboardPeriodComponent {
    private final DashboardPeriodComponentImpl dashboardPeriodComponentImpl = this;

    private Provider<Router> routerProvider;

    private Provider<ResourceManager> resourceManagerProvider;

    private Provider<DashBoardReportPeriod> initPeriodProvider;

    private DashboardPeriodViewModel_Factory dashboardPeriodViewModel;

    private Provider<DashboardPeriodViewModelFactory> dashboardPeriodViewModelFactoryProvider;

    private DashboardPeriodComponentImpl(Router routerParam, DashBoardReportPeriod periodParam,
        ResourceManager resourceManagerParam) {
      initialize(routerParam, periodParam, resourceManagerParam);

    }

    private void initialize(final Router routerParam, final DashBoardReportPeriod periodParam,
        final ResourceManager resourceManagerParam) {
      this.routerProvider = InstanceFactory.create(routerParam);
      this.resourceManagerProvider = InstanceFactory.create(resourceManagerParam);
      // The period passed to the factory becomes the initial-period provider. All three providers
      // must exist before the view-model factory below is created, or it would receive null.
      this.initPeriodProvider = InstanceFactory.create(periodParam);
      this.dashboardPeriodViewModel = DashboardPeriodViewModel_Factory.create(routerProvider, resourceManagerProvider, initPeriodProvider);
      this.dashboardPeriodViewModelFactoryProvider = DashboardPeriodViewModelFactory2_Factory.create(dashboardPeriodViewModel);
    }

    private DashboardPeriodBottomDialog injectDashboardPeriodBottomDialog(
        DashboardPeriodBottomDialog instance) {
      // The wrapped factory is read at each injection and handed, together with the dialog, to the
      // generated injectViewModel; the same dialog instance is returned.
      DashboardPeriodBottomDialog_MembersInjector.injectViewModel(instance, dashboardPeriodViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(DashboardPeriodBottomDialog dialog) {
      injectDashboardPeriodBottomDialog(dialog);
    }
  }
}

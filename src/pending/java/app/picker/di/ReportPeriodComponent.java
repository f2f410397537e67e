/*
 * Wires the settings report period dialog. builder() yields a factory whose create passes the
 * ListingsFeature, Router, ReportPeriod and ResourceManager each to Fa.d_2.a before building the
 * component. Construction wraps the router, resource manager and period with Fa.c_2.a, builds
 * ReportPeriodPresenterModule from them, then a view model factory provider from the module.
 * inject passes one factory from that provider to SettingsReportPeriodBottomDialogInjector.
 */
package app.picker.di;

import com.dordenex.settings_reports.api.domain.model.ReportPeriod;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.*;
import listings.ListingsFeature;
import navigation.Router;
import resources.ResourceManager;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ReportPeriodComponent {
  public static SettingsReportPeriodComponent.SettingsReportPeriodComponentFactory builder() {
    return new ReportPeriodComponentBuilder();
  }

  private static final class ReportPeriodComponentImpl implements SettingsReportPeriodComponent {
    private final ReportPeriodComponentImpl reportPeriodComponentImpl = this;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<ResourceManager> resourceManagerProvider;

    private Fa.e_2<ReportPeriod> reportPeriodProvider;

    private ReportPeriodPresenterModule presenterModule;

    private Fa.e_2<ReportPeriodViewModelFactory> viewModelProvider;

    /**
     * The parameter named available receives the ReportPeriod and the one named selected receives
     * the ResourceManager, because the builder passes its arguments by position.
     */
    private ReportPeriodComponentImpl(ListingsFeature feature, Router router,
        ReportPeriod available, ResourceManager selected) {

      initialize(feature, router, available, selected);
    }

    private void initialize(final ListingsFeature feature, final Router router,
        final ReportPeriod available, final ResourceManager selected) {
      this.routerProvider = Fa.c_2.a(router);
      this.resourceManagerProvider = Fa.c_2.a(selected);
      this.reportPeriodProvider = Fa.c_2.a(available);
      // The arguments are ordered router, resource manager, period; the three fields above must be
      // assigned first because this call reads them.
      this.presenterModule = ReportPeriodPresenterModule.create(routerProvider, resourceManagerProvider, reportPeriodProvider);
      this.viewModelProvider = ReportPeriodViewModelFactory2.create(presenterModule);
    }

    @Override
    public void inject(SettingsReportPeriodBottomDialog dialog) {
      injectDialog(dialog);
    }

    private SettingsReportPeriodBottomDialog injectDialog(
        SettingsReportPeriodBottomDialog instance) {
      // viewModelProvider.get() is called once for each dialog injected.
      SettingsReportPeriodBottomDialogInjector.inject(instance, viewModelProvider.get());
      return instance;
    }
  }

  private static final class ReportPeriodComponentBuilder implements SettingsReportPeriodComponent.SettingsReportPeriodComponentFactory {
    public ReportPeriodComponentBuilder() {
    }

    @Override
    public SettingsReportPeriodComponent create(ListingsFeature feature, Router router,
        ReportPeriod reportPeriod, ResourceManager resourceManager) {
      Fa.d_2.a(feature);
      Fa.d_2.a(router);
      Fa.d_2.a(reportPeriod);
      Fa.d_2.a(resourceManager);
      return new ReportPeriodComponentImpl(feature, router, reportPeriod, resourceManager);
    }
  }
}

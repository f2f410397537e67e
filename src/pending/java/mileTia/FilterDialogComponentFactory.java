/*
 * Builds the object graph for FilterBottomDialog from two feature objects, a router, filter params
 * and three app services. create hands all seven arguments to FilterDialogComponentImpl, whose
 * initialize wraps the plain values with Fa.c_2.a and makes one Source per dependency that a
 * feature exposes. It then passes all thirteen providers to the reports
 * FilterDialogViewModelFactory and wraps the result with FilterViewModelFactory. inject gives the
 * dialog that wrapped factory plus the snackbar controller. The Source classes reach their feature
 * only inside get, so their constructors make no feature calls.
 */
package mileTia;

import com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialog;
import com.dordenex.reports.impl.presentation.common.filter_dialog.FilterBottomDialogInjector;
import app.reports.filters.FilterOptionsProvider;
import app.snackbar.SnackbarController;
import errors.ErrorHandler;
import datasource.UpdateSource;
import dagger.internal.DaggerGenerated;
import resources.ResourceManager;
import navigation.Router;
import listings.ListingsFeature;
import reports.usecase.ActivePeriodProvider;
import reports.usecase.DefaultPeriodProvider;
import reports.usecase.DetailFetcher;
import reports.usecase.FallbackPeriodProvider;
import reports.usecase.ReportPeriodProvider;
import reports.usecase.ReportPeriodSupplier;
import reports.usecase.SelectedPeriodProvider;
import reports2.ReportFilterParams;
import settingsreports.SettingsReportsFeature;

@DaggerGenerated
public final class FilterDialogComponentFactory {
  public static FilterDialogComponent.Factory factory() {
    return new Factory();
  }

  private static final class Factory implements FilterDialogComponent.Factory {
    /**
     * Every argument goes through Fa.d_2.a before the component is constructed, so nothing is
     * stored until all seven have passed that call.
     */
    @Override
    public FilterDialogComponent create(ListingsFeature listingsFeature,
        SettingsReportsFeature reportsFeature, Router router,
        ReportFilterParams reportFilterParams,
        ResourceManager resourceManager,
        ErrorHandler errorHandler,
        SnackbarController snackbarController) {
      Fa.d_2.a(listingsFeature);
      Fa.d_2.a(reportsFeature);
      Fa.d_2.a(router);
      Fa.d_2.a(reportFilterParams);
      Fa.d_2.a(resourceManager);
      Fa.d_2.a(errorHandler);
      Fa.d_2.a(snackbarController);
      return new FilterDialogComponentImpl(listingsFeature, reportsFeature, router, reportFilterParams, resourceManager, errorHandler, snackbarController);
    }
  }

  private static final class FilterDialogComponentImpl implements FilterDialogComponent {
    private final FilterDialogComponentImpl self = this;

    /**
     * This is kept as a plain field, not wrapped in a provider; its only reader is
     * injectFilterBottomDialog, which passes it to the dialog unchanged.
     */
    private final SnackbarController snackbarController;

    private Fa.e_2<UpdateSource> updateSourceProvider;

    private Fa.e_2<FilterOptionsProvider> filterOptionsProvider;

    private Fa.e_2<DetailFetcher> detailFetcherProvider;

    private Fa.e_2<FallbackPeriodProvider> fallbackPeriodProvider;

    private Fa.e_2<ReportPeriodProvider> reportPeriodProvider;

    /**
     * This is the one provider field without the Provider suffix. It is still passed eleventh to
     * the view-model factory's create.
     */
    private Fa.e_2<ReportPeriodSupplier> reportPeriodSupplier;

    private Fa.e_2<SelectedPeriodProvider> selectedPeriodProvider;

    private Fa.e_2<ActivePeriodProvider> activePeriodProvider;

    private Fa.e_2<DefaultPeriodProvider> defaultPeriodProvider;

    private Fa.e_2<ReportFilterParams> reportFilterParamsProvider;

    private Fa.e_2<Router> routerProvider;

    private Fa.e_2<ResourceManager> resourceManagerProvider;

    private Fa.e_2<ErrorHandler> errorHandlerProvider;

    private Fa.e_2<FilterDialogViewModelFactory> filterDialogViewModelProvider;

    private com.dordenex.reports.impl.presentation.common.filter_dialog.FilterDialogViewModelFactory filterDialogViewModelFactory;

    private FilterDialogComponentImpl(ListingsFeature listingsFeatureParam,
        SettingsReportsFeature reportsFeatureParam, Router routerParam,
        ReportFilterParams reportFilterParamsParam, ResourceManager resourceManagerParam,
        ErrorHandler errorHandlerParam, SnackbarController snackbarControllerParam) {

      // The field is set before initialize runs, although initialize itself never reads the
      // snackbar parameter it receives.
      this.snackbarController = snackbarControllerParam;
      initialize(listingsFeatureParam, reportsFeatureParam, routerParam, reportFilterParamsParam, resourceManagerParam, errorHandlerParam, snackbarControllerParam);

    }

    private void initialize(final ListingsFeature listingsFeatureParam,
        final SettingsReportsFeature reportsFeatureParam, final Router routerParam,
        final ReportFilterParams reportFilterParamsParam, final ResourceManager resourceManagerParam,
        final ErrorHandler errorHandlerParam, final SnackbarController snackbarControllerParam) {
      // The four values passed in directly are wrapped first. The Source providers below need only
      // the feature objects, but the create call at the end reads every provider field, so all
      // these assignments must stay above it.
      this.reportFilterParamsProvider = Fa.c_2.a(reportFilterParamsParam);
      this.routerProvider = Fa.c_2.a(routerParam);
      this.resourceManagerProvider = Fa.c_2.a(resourceManagerParam);
      this.errorHandlerProvider = Fa.c_2.a(errorHandlerParam);
      // Each Source keeps its feature object and asks it for the dependency on every get call.
      // Eight of them read from the reports feature, and only UpdateSourceSource reads from the
      // listings feature.
      this.filterOptionsProvider = new FilterOptionsSource(reportsFeatureParam);
      this.fallbackPeriodProvider = new FallbackPeriodSource(reportsFeatureParam);
      this.reportPeriodProvider = new ReportPeriodProviderSource(reportsFeatureParam);
      this.selectedPeriodProvider = new SelectedPeriodSource(reportsFeatureParam);
      this.activePeriodProvider = new ActivePeriodSource(reportsFeatureParam);
      this.defaultPeriodProvider = new DefaultPeriodSource(reportsFeatureParam);
      this.reportPeriodSupplier = new ReportPeriodSupplierSource(reportsFeatureParam);
      this.updateSourceProvider = new UpdateSourceSource(listingsFeatureParam);
      this.detailFetcherProvider = new DetailFetcherSource(reportsFeatureParam);
      // The thirteen providers go in the order this create declares them. The full package name
      // separates this reports factory from the mileTia FilterDialogViewModelFactory interface
      // that FilterViewModelFactory implements.
      this.filterDialogViewModelFactory = com.dordenex.reports.impl.presentation.common.filter_dialog.FilterDialogViewModelFactory.create(reportFilterParamsProvider, routerProvider, resourceManagerProvider, errorHandlerProvider, filterOptionsProvider, fallbackPeriodProvider, reportPeriodProvider, selectedPeriodProvider, activePeriodProvider, defaultPeriodProvider, reportPeriodSupplier, updateSourceProvider, detailFetcherProvider);
      // FilterViewModelFactory adapts the factory built on the line above, so that line must run
      // first.
      this.filterDialogViewModelProvider = FilterViewModelFactory.provider(filterDialogViewModelFactory);
    }

    /**
     * Fills the dialog's presenter and callbacks; the component keeps no reference to the dialog
     * afterwards.
     */
    @Override
    public void inject(FilterBottomDialog dialog) {
      injectFilterBottomDialog(dialog);
    }

    private FilterBottomDialog injectFilterBottomDialog(FilterBottomDialog instance) {
      // The presenter is read from the provider at injection time, so each inject call makes its
      // own get. The callbacks are the same SnackbarController instance that was passed to create.
      FilterBottomDialogInjector.injectPresenter(instance, filterDialogViewModelProvider.get());
      FilterBottomDialogInjector.injectCallbacks(instance, snackbarController);
      return instance;
    }

    /**
     * This sets the pattern for every Source below: the feature reference is stored at
     * construction, and the dependency is fetched from it through Fa.d_2.c only when get runs.
     */
    private static final class FilterOptionsSource implements Fa.e_2<FilterOptionsProvider> {
      private final SettingsReportsFeature reportsFeature;

      FilterOptionsSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public FilterOptionsProvider get() {
        // This is a fresh lookup on the reports feature each time get runs; nothing is cached in
        // this class.
        return Fa.d_2.c(reportsFeature.filterOptionsProvider());
      }
    }

    /**
     * This is the only Source backed by ListingsFeature instead of SettingsReportsFeature.
     */
    private static final class UpdateSourceSource implements Fa.e_2<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceSource(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        return Fa.d_2.c(listingsFeature.updateSource());
      }
    }

    private static final class DetailFetcherSource implements Fa.e_2<DetailFetcher> {
      private final SettingsReportsFeature reportsFeature;

      DetailFetcherSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public DetailFetcher get() {
        return Fa.d_2.c(reportsFeature.detailFetcher());
      }
    }

    private static final class FallbackPeriodSource implements Fa.e_2<FallbackPeriodProvider> {
      private final SettingsReportsFeature reportsFeature;

      FallbackPeriodSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public FallbackPeriodProvider get() {
        return Fa.d_2.c(reportsFeature.fallbackPeriodProvider());
      }
    }

    private static final class ReportPeriodProviderSource implements Fa.e_2<ReportPeriodProvider> {
      private final SettingsReportsFeature reportsFeature;

      ReportPeriodProviderSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public ReportPeriodProvider get() {
        return Fa.d_2.c(reportsFeature.reportPeriodProvider());
      }
    }

    private static final class SelectedPeriodSource implements Fa.e_2<SelectedPeriodProvider> {
      private final SettingsReportsFeature reportsFeature;

      SelectedPeriodSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public SelectedPeriodProvider get() {
        return Fa.d_2.c(reportsFeature.selectedPeriodProvider());
      }
    }

    private static final class ActivePeriodSource implements Fa.e_2<ActivePeriodProvider> {
      private final SettingsReportsFeature reportsFeature;

      ActivePeriodSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public ActivePeriodProvider get() {
        return Fa.d_2.c(reportsFeature.activePeriodProvider());
      }
    }

    private static final class DefaultPeriodSource implements Fa.e_2<DefaultPeriodProvider> {
      private final SettingsReportsFeature reportsFeature;

      DefaultPeriodSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public DefaultPeriodProvider get() {
        return Fa.d_2.c(reportsFeature.defaultPeriodProvider());
      }
    }

    private static final class ReportPeriodSupplierSource implements Fa.e_2<ReportPeriodSupplier> {
      private final SettingsReportsFeature reportsFeature;

      ReportPeriodSupplierSource(SettingsReportsFeature reportsFeature) {
        this.reportsFeature = reportsFeature;
      }

      @Override
      public ReportPeriodSupplier get() {
        return Fa.d_2.c(reportsFeature.reportPeriodSupplier());
      }
    }
  }
}

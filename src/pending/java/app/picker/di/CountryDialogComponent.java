/*
 * Builds the object graph for the country picker dialog. The static create() returns a factory,
 * and that factory's create() rejects any null input and builds one component. The component's
 * constructor runs initialize(), which wraps the caller's error handler, router and params in
 * fixed-instance providers. It also adds two providers that read the update and country sources
 * from the ListingsFeature on demand. These feed the generated view-model factory, which is
 * wrapped once more; inject() later reads that wrapper and binds the result to the dialog.
 */
package app.picker.di;

import com.google.gson.Gson;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CellBinding;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryParamsModel;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;
import defaults.DefaultCountryListingScenario;
import errors.ErrorHandler;
import feature.ListingsFeature;
import navigation.Router;
import source.CountrySource;
import datasource.UpdateSource;
import usecase.UpdateSourceUseCase;
import usecase.UpdateSourceUseCase_Factory;

@DaggerGenerated
public final class CountryDialogComponent {
  public static CountryComponent.CountryComponentFactory create() {
    return new CountryComponentFactoryImpl();
  }

  private static final class CountryComponentFactoryImpl implements CountryComponent.CountryComponentFactory {
    @Override
    public CountryComponent create(ListingsFeature listingsFeature, Router router,
        CountryParamsModel params, Gson gson, DefaultCountryListingScenario scenario,
        ErrorHandler errorHandler) {
      // Each check throws NullPointerException right here, so a missing dependency fails when the
      // component is built, not later when a provider is first read.
      Preconditions.checkNotNull(listingsFeature);
      Preconditions.checkNotNull(router);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(gson);
      Preconditions.checkNotNull(scenario);
      Preconditions.checkNotNull(errorHandler);
      return new CountryComponentImpl(listingsFeature, router, params, gson, scenario, errorHandler);
    }
  }

  private static final class CountryComponentImpl implements CountryComponent {
    private Provider<ErrorHandler> errorHandlerProvider;

    private Provider<Router> routerProvider;

    private Provider<CountryParamsModel> paramsProvider;

    private Provider<UpdateSource> updateSourceProvider;

    private Provider<UpdateSourceUseCase> updateSourceUseCaseProvider;

    private Provider<CountrySource> countrySourceProvider;

    private CountryViewModel_Factory countryViewModel;

    private Provider<CountryViewModelFactory> countryViewModelFactoryProvider;

    private final CountryComponentImpl countryComponentImpl = this;

    /**
     * Order matters because each provider must be assigned before it is passed on. The
     * update-source provider feeds both the use-case factory and the view-model factory, so
     * creating either of those before it would hand them null.
     */
    private void initialize(final ListingsFeature listingsFeatureParam, final Router routerParam,
        final CountryParamsModel paramsParam, final Gson gsonParam,
        final DefaultCountryListingScenario scenarioParam, final ErrorHandler errorHandlerParam) {
      this.errorHandlerProvider = InstanceFactory.create(errorHandlerParam);
      this.routerProvider = InstanceFactory.create(routerParam);
      this.paramsProvider = InstanceFactory.create(paramsParam);
      // Holds the feature rather than the source, so getUpdateSource is called on each get()
      // instead of once here.
      this.updateSourceProvider = new UpdateSourceProvider(listingsFeatureParam);
      this.updateSourceUseCaseProvider = UpdateSourceUseCase_Factory.create(updateSourceProvider);
      this.countrySourceProvider = new CountrySourceProvider(listingsFeatureParam);
      // The update source reaches the view model twice: once directly and once wrapped inside the
      // use-case provider.
      this.countryViewModel = CountryViewModel_Factory.create(errorHandlerProvider, routerProvider, paramsProvider, updateSourceProvider, updateSourceUseCaseProvider, countrySourceProvider);
      this.countryViewModelFactoryProvider = CountryViewModelFactory2_Factory.create(countryViewModel);
    }

    /**
     * The view-model factory provider is read at injection time, not at construction. Its result
     * is bound to the dialog through CellBinding.bind, and the same dialog instance is returned.
     */
    private CountryBottomDialog injectCountryBottomDialog(CountryBottomDialog instance) {
      CellBinding.bind(instance, countryViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CountryBottomDialog dialog) {
      injectCountryBottomDialog(dialog);
    }

    private CountryComponentImpl(ListingsFeature listingsFeatureParam, Router routerParam,
        CountryParamsModel paramsParam, Gson gsonParam,
        DefaultCountryListingScenario scenarioParam, ErrorHandler errorHandlerParam) {
      initialize(listingsFeatureParam, routerParam, paramsParam, gsonParam, scenarioParam, errorHandlerParam);
    }

    private static final class UpdateSourceProvider implements Provider<UpdateSource> {
      private final ListingsFeature listingsFeature;

      UpdateSourceProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public UpdateSource get() {
        // checkNotNullFromComponent throws NullPointerException if the feature returns null, so a
        // feature without an update source fails at first use, not when the component is created.
        return Preconditions.checkNotNullFromComponent(listingsFeature.getUpdateSource());
      }
    }

    private static final class CountrySourceProvider implements Provider<CountrySource> {
      private final ListingsFeature listingsFeature;

      CountrySourceProvider(ListingsFeature listingsFeature) {
        this.listingsFeature = listingsFeature;
      }

      @Override
      public CountrySource get() {
        // Same on-demand lookup and null rule as the update-source provider, applied to the
        // country source.
        return Preconditions.checkNotNullFromComponent(listingsFeature.getCountrySource());
      }
    }
  }
}

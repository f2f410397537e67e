/*
 * Builds and injects the dependencies of the company picker dialog. createFactory returns a
 * factory whose create rejects null inputs and builds a component holding fixed providers for the
 * router, parameters and error handler, a provider that pulls UpdateSource from ListingsFeature, a
 * CompanyDataSource provider fed by that, a CompanyPickerPresenter using all five providers, and a
 * CompanyViewModelFactory provider wrapping the presenter. inject then hands that view-model
 * factory to the dialog.
 */
package app.picker.di;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyBottomDialogMembersInjector;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyPickerPresenter;

import app.defaults.CompanyDataSource;
import app.defaults.CompanyDataSourceFactory;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.navigation.Router;
import app.picker.deps.CompanyViewModelDependencies;
import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class CompanyComponent2 {
  public static CompanyComponent.CompanyComponentFactory createFactory() {
    return new CompanyComponentFactoryImpl();
  }

  private static final class CompanyComponentFactoryImpl implements CompanyComponent.CompanyComponentFactory {
    @Override
    public CompanyComponent create(ListingsFeature coreComponent, Router applicationContext,
        CompanyViewModelDependencies params, ErrorHandler sessionHandler) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(params);
      Preconditions.checkNotNull(sessionHandler);
      // All four arguments are checked before construction, so a null input fails here with
      // NullPointerException rather than later inside a provider.
      return new CompanyComponentImpl(coreComponent, applicationContext, params, sessionHandler);
    }
  }

  private static final class CompanyComponentImpl implements CompanyComponent {
    private final CompanyComponentImpl companyComponentImpl = this;

    private Provider<Router> applicationContextProvider;

    private Provider<CompanyDataSource> companyDataSourceProvider;

    private CompanyPickerPresenter companyPickerPresenter;

    private Provider<CompanyViewModelFactory> companyViewModelFactoryProvider;

    private Provider<CompanyViewModelDependencies> paramsProvider;

    private Provider<ErrorHandler> sessionHandlerProvider;

    private Provider<UpdateSource> userSettingsProvider;

    private CompanyComponentImpl(ListingsFeature coreComponent, Router applicationContext,
        CompanyViewModelDependencies params, ErrorHandler sessionHandler) {

      initialize(coreComponent, applicationContext, params, sessionHandler);
    }

    private void initialize(final ListingsFeature coreComponent, Router applicationContext,
        CompanyViewModelDependencies params, ErrorHandler sessionHandler) {
      // Assignment order is a dependency order: companyDataSourceProvider needs
      // userSettingsProvider, the presenter needs all five providers, and the view-model factory
      // needs the presenter; each create receives the field value at that moment, so reordering
      // could pass null.
      this.sessionHandlerProvider = InstanceFactory.create(sessionHandler);
      this.applicationContextProvider = InstanceFactory.create(applicationContext);
      this.paramsProvider = InstanceFactory.create(params);
      this.userSettingsProvider = new CoreSettingsProvider(coreComponent);
      // The same userSettingsProvider instance feeds both the data source here and the presenter
      // on the next line.
      this.companyDataSourceProvider = CompanyDataSourceFactory.create(userSettingsProvider);
      this.companyPickerPresenter = CompanyPickerPresenter.create(sessionHandlerProvider, applicationContextProvider, paramsProvider, userSettingsProvider, companyDataSourceProvider);
      this.companyViewModelFactoryProvider = CompanyViewModelFactory2.create(companyPickerPresenter);
    }

    private CompanyBottomDialog injectCompanyBottomDialog(CompanyBottomDialog instance) {
      // Resolves the view-model factory provider on each call and sets the result on the dialog
      // through the members injector.
      CompanyBottomDialogMembersInjector.injectViewModel(instance, companyViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(CompanyBottomDialog dialog) {
      injectCompanyBottomDialog(dialog);
    }

    private static final class CoreSettingsProvider implements Provider<UpdateSource> {
      private final ListingsFeature coreComponent;

      CoreSettingsProvider(ListingsFeature coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UpdateSource get() {
        // Calls updateSource on each get, with no caching, and fails with NullPointerException if
        // it returns null.
        return Preconditions.checkNotNullFromComponent(coreComponent.updateSource());
      }
    }
  }
}

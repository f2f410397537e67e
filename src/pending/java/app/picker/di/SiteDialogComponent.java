/*
 * Builds and injects the dependencies of the site picker dialog. createFactory returns a factory
 * whose create null-checks its four inputs and builds a component; the component wraps the router,
 * error handler and SiteSelectionParams in fixed providers, adds a provider that reads
 * UpdateSource from ListingsFeature, derives a SiteDataSource provider from it, builds a
 * DalraDexPresenter from all five, and wraps that presenter in a DalraDexViewModelFactory
 * provider. inject hands the view-model factory to the dialog.
 */
package app.picker.di;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SiteBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.SiteBottomDialogMembersInjector;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.DalraDexPresenter;

import app.defaults.SiteDataSource;
import app.defaults.SiteDataSourceFactory;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.navigation.Router;
import datasource.UpdateSource;
import site.selection.SiteSelectionParams;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class SiteDialogComponent {
  public static SiteComponent.SiteComponentFactory createFactory() {
    return new SiteComponentFactoryImpl();
  }

  private static final class SiteComponentFactoryImpl implements SiteComponent.SiteComponentFactory {
    @Override
    public SiteComponent create(ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, SiteSelectionParams dispatcher) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(sessionHandler);
      Preconditions.checkNotNull(dispatcher);
      // Each input, including the SiteSelectionParams named dispatcher, is rejected here with
      // NullPointerException if null, before any provider is built.
      return new SiteComponentImpl(coreComponent, applicationContext, sessionHandler, dispatcher);
    }
  }

  private static final class SiteComponentImpl implements SiteComponent {
    /**
     * One DalraDexPresenter is built per component and shared by every dialog injected through
     * it.
     */
    private final SiteComponentImpl siteComponentImpl = this;

    private Provider<Router> applicationContextProvider;

    private Provider<SiteSelectionParams> dispatcherProvider;

    private Provider<ErrorHandler> sessionHandlerProvider;

    private Provider<SiteDataSource> siteDataSourceProvider;

    private DalraDexPresenter dalraDexPresenter;

    private Provider<DalraDexViewModelFactory> dalraDexViewModelFactoryProvider;

    private Provider<UpdateSource> userSettingsProvider;

    private SiteComponentImpl(ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, SiteSelectionParams dispatcher) {

      initialize(coreComponent, applicationContext, sessionHandler, dispatcher);
    }

    private void initialize(final ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, SiteSelectionParams dispatcher) {
      // Each create call below receives the provider fields as they are at that moment, so the
      // fixed providers and userSettingsProvider must be set before siteDataSourceProvider, all
      // five before the presenter, and the presenter before the view-model factory; reordering
      // could hand a null along.
      this.sessionHandlerProvider = InstanceFactory.create(sessionHandler);
      this.applicationContextProvider = InstanceFactory.create(applicationContext);
      this.dispatcherProvider = InstanceFactory.create(dispatcher);
      this.userSettingsProvider = new CoreSettingsProvider(coreComponent);
      // The same userSettingsProvider instance is given both to the data source here and to the
      // presenter on the next line.
      this.siteDataSourceProvider = SiteDataSourceFactory.create(userSettingsProvider);
      this.dalraDexPresenter = DalraDexPresenter.create(sessionHandlerProvider, applicationContextProvider, dispatcherProvider, userSettingsProvider, siteDataSourceProvider);
      this.dalraDexViewModelFactoryProvider = DalraDexFactory.create(dalraDexPresenter);
    }

    private SiteBottomDialog injectSiteBottomDialog(SiteBottomDialog instance) {
      // The view-model factory provider is resolved on each injection and the result is set on the
      // dialog through its members injector.
      SiteBottomDialogMembersInjector.injectViewModel(instance, dalraDexViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SiteBottomDialog dialog) {
      injectSiteBottomDialog(dialog);
    }

    private static final class CoreSettingsProvider implements Provider<UpdateSource> {
      private final ListingsFeature coreComponent;

      CoreSettingsProvider(ListingsFeature coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UpdateSource get() {
        // updateSource is called anew on every get, and Dagger's checkNotNullFromComponent throws
        // NullPointerException if it returns null.
        return Preconditions.checkNotNullFromComponent(coreComponent.updateSource());
      }
    }
  }
}

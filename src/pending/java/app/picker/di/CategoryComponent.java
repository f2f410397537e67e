/*
 * Builds the dependency graph for the site category picker dialog and injects it. createFactory
 * returns a factory whose create null-checks its inputs and builds a component; the component
 * wires fixed-value providers for the router, error handler and id, a provider that reads
 * UpdateSource from ListingsFeature on demand, a SiteCategoryPresenter built from those four, and
 * a view-model factory provider built from the presenter. Calling inject then stores that
 * view-model factory on the dialog through its members injector.
 */
package app.picker.di;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryBottomDialog;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryBottomDialogMembersInjector;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryPresenter;

import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.navigation.Router;
import datasource.UpdateSource;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

@DaggerGenerated
public final class CategoryComponent {
  public static SiteCategoryComponent.SiteCategoryComponentFactory createFactory() {
    return new CategoryComponentFactory();
  }

  private static final class CategoryComponentFactory implements SiteCategoryComponent.SiteCategoryComponentFactory {
    @Override
    public SiteCategoryComponent create(ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, long id) {
      Preconditions.checkNotNull(coreComponent);
      Preconditions.checkNotNull(applicationContext);
      Preconditions.checkNotNull(sessionHandler);
      // id is a primitive long, so it is boxed to Long for this check and again for the
      // constructor below, which takes Long.
      Preconditions.checkNotNull(id);
      return new CategoryComponentImpl(coreComponent, applicationContext, sessionHandler, id);
    }
  }

  private static final class CategoryComponentImpl implements SiteCategoryComponent {
    private final CategoryComponentImpl categoryComponentImpl = this;

    private Provider<Router> applicationContextProvider;

    private Provider<Long> idProvider;

    private Provider<ErrorHandler> sessionHandlerProvider;

    private SiteCategoryPresenter siteCategoryPresenter;

    private Provider<SiteCategoryViewModelFactory> siteCategoryViewModelFactoryProvider;

    private Provider<UpdateSource> userSettingsProvider;

    private CategoryComponentImpl(ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, Long id) {

      initialize(coreComponent, applicationContext, sessionHandler, id);
    }

    private void initialize(final ListingsFeature coreComponent, Router applicationContext,
        ErrorHandler sessionHandler, Long id) {
      // Order matters: each create call receives the provider fields as they stand when it runs,
      // so the presenter must come after the four providers and the view-model factory after the
      // presenter, or they would be handed null.
      this.sessionHandlerProvider = InstanceFactory.create(sessionHandler);
      this.idProvider = InstanceFactory.create(id);
      this.userSettingsProvider = new CoreSettingsProvider(coreComponent);
      this.applicationContextProvider = InstanceFactory.create(applicationContext);
      this.siteCategoryPresenter = SiteCategoryPresenter.create(sessionHandlerProvider, idProvider, userSettingsProvider, applicationContextProvider);
      this.siteCategoryViewModelFactoryProvider = SiteCategoryPickerFactory.create(siteCategoryPresenter);
    }

    private SiteCategoryBottomDialog injectSiteCategoryBottomDialog(
        SiteCategoryBottomDialog instance) {
      // Each inject asks the provider for the view-model factory and passes it to the dialog's
      // members injector; one component can inject several dialogs this way.
      SiteCategoryBottomDialogMembersInjector.injectViewModel(instance, siteCategoryViewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(SiteCategoryBottomDialog dialog) {
      injectSiteCategoryBottomDialog(dialog);
    }

    private static final class CoreSettingsProvider implements Provider<UpdateSource> {
      private final ListingsFeature coreComponent;

      CoreSettingsProvider(ListingsFeature coreComponent) {
        this.coreComponent = coreComponent;
      }

      @Override
      public UpdateSource get() {
        // Asks ListingsFeature for its UpdateSource on every get rather than once, and Dagger's
        // checkNotNullFromComponent throws NullPointerException if that method returns null.
        return Preconditions.checkNotNullFromComponent(coreComponent.updateSource());
      }
    }
  }
}

/*
 * Builds the injector for the country dialog. The factory rejects null arguments, then the
 * component wraps the router, id and error handler as instance factories and reads the item source
 * and item list source from the listings feature through small providers. These feed the country
 * dialog presenter factory, whose view model provider supplies the dialog's view model factory at
 * injection. The snackbar controller is kept as a plain field and handed to the dialog as it was
 * passed to create.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.country_dialog.CountryDialog;
import com.dordenex.picker.impl.presentation.country_dialog.CountryDialogMembersInjector;
import com.dordenex.picker.impl.presentation.country_dialog.CountryDialogPresenterFactory;
import app.snackbar.SnackbarController;
import datasource.ItemListSource;
import datasource.ItemSource;
import errors.ErrorHandler;
import listings.ListingsFeature;
import app.user.UserFeature;
import navigation.Router;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerCountryDialogComponent {
    public static CountryDialogComponent.Factory factory() {
        return new CountryDialogComponentFactoryImpl();
    }

    private static final class CountryDialogComponentImpl implements CountryDialogComponent {
        /**
         * Kept as a field rather than a provider because it goes straight into the dialog at
         * injection.
         */
        private final SnackbarController snackbarController;

        private dagger.internal.Provider<ItemSource> itemSourceProvider;

        private dagger.internal.Provider<ItemListSource> itemListSourceProvider;

        private dagger.internal.Provider<Router> dependencyProvider;

        /**
         * Holds the boxed id given to create; the factory's long parameter is boxed on the way to
         * the constructor.
         */
        private dagger.internal.Provider<Long> longProvider;

        private dagger.internal.Provider<ErrorHandler> filterProvider;

        private CountryDialogPresenterFactory presenter;

        private dagger.internal.Provider<CountryDialogViewModelFactory> viewModelProvider;

        private final CountryDialogComponentImpl self;

        private void initialize(ListingsFeature p1,
            UserFeature p2, Router p3, Long p4, ErrorHandler p5, SnackbarController p6) {
            // These providers ask the listings feature on every get, not now, so nothing is read
            // from the feature while the component is built.
            this.itemSourceProvider = new ItemSourceProvider(p1);
            this.itemListSourceProvider = new ItemListSourceProvider(p1);
            this.dependencyProvider = dagger.internal.InstanceFactory.create(p3);
            this.longProvider = dagger.internal.InstanceFactory.create(p4);
            this.filterProvider = dagger.internal.InstanceFactory.create(p5);
            // the error handler binding is handed over as a factory, not as a plain provider
            this.presenter = CountryDialogPresenterFactory.create(itemSourceProvider, itemListSourceProvider, dependencyProvider, longProvider, (dagger.internal.Factory) filterProvider);
            // Built last because it needs the presenter factory made from all the providers above.
            this.viewModelProvider = CountryDialogViewModelProvider.createProvider(presenter);
        }

        private CountryDialog injectMembers(CountryDialog instance) {
            // Each inject call asks the view model provider anew; the snackbar controller, by
            // contrast, is the same object passed to create.
            CountryDialogMembersInjector.injectViewModelFactory(instance, viewModelProvider.get());
            CountryDialogMembersInjector.injectSnackbarManager(instance, snackbarController);

            return instance;
        }

        @Override
        public void inject(CountryDialog dialog) {
            injectMembers(dialog);
        }

        private CountryDialogComponentImpl(ListingsFeature p1,
            UserFeature p2, Router p3, Long p4, ErrorHandler p5, SnackbarController p6) {

            this.self = this;
            // Set before initialize; initialize itself does not touch it, but injectMembers needs
            // it.
            this.snackbarController = p6;
            initialize(p1, p2, p3, p4, p5, p6);

        }

        private static final class ItemSourceProvider implements dagger.internal.Provider<ItemSource> {
            private final ListingsFeature component;

            ItemSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemSource get() {
                // checkNotNullFromComponent throws NullPointerException if the feature returns
                // null, so a missing item source fails at this get call rather than at
                // construction.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getItemSource());
            }
        }

        private static final class ItemListSourceProvider implements dagger.internal.Provider<ItemListSource> {
            private final ListingsFeature component;

            ItemListSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemListSource get() {
                // Same rule for the item list source: a null from the feature fails here, at get
                // time.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getItemListSource());
            }
        }
    }

    private static final class CountryDialogComponentFactoryImpl implements CountryDialogComponent.Factory {
        @Override
        public CountryDialogComponent create(
                ListingsFeature usersFeature,
                UserFeature userFeature,
                Router router,
                long id,
                ErrorHandler errorHandler,
                SnackbarController snackbarManager) {
            // All six arguments are checked before the component is built, so a null fails at
            // create rather than later in inject.
            dagger.internal.Preconditions.checkNotNull(usersFeature);
            dagger.internal.Preconditions.checkNotNull(userFeature);
            dagger.internal.Preconditions.checkNotNull(router);
            dagger.internal.Preconditions.checkNotNull(id);
            dagger.internal.Preconditions.checkNotNull(errorHandler);
            dagger.internal.Preconditions.checkNotNull(snackbarManager);

            return new CountryDialogComponentImpl(usersFeature,
                    userFeature,
                    router,
                    id,
                    errorHandler,
                    snackbarManager);
        }
    }
}

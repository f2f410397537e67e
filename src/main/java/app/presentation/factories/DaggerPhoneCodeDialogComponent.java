/*
 * Builds the object graph that PhoneCodeDialog needs. The factory checks its five arguments for
 * null and creates a component. The component's constructor stores the snackbar controller and
 * wires the providers. The listings feature supplies the item list and item sources through two
 * small providers, while the router and id are wrapped as fixed instances. All four feed the
 * presenter factory, which in turn backs the view-model factory provider. Calling inject then sets
 * the dialog's snackbar manager and a view-model factory taken from that provider.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog;
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialogMembersInjector;
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodePresenterFactory;
import app.snackbar.SnackbarController;
import datasource.ItemListSource;
import datasource.ItemSource;
import listings.ListingsFeature;
import navigation.Router;
import app.user.UserFeature;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerPhoneCodeDialogComponent {
    /**
     * Callers get a factory here and pass the graph's inputs to its create method.
     */
    public static PhoneCodeDialogComponent.Factory factory() {
        return new PhoneCodeDialogComponentFactoryImpl();
    }

    private static final class PhoneCodeDialogComponentImpl implements PhoneCodeDialogComponent {
        private final SnackbarController snackbarController;

        private dagger.internal.Provider<ItemListSource> itemListSourceProvider;

        private dagger.internal.Provider<ItemSource> itemSourceProvider;

        private dagger.internal.Provider<Router> dependencyProvider;

        private dagger.internal.Provider<Long> longProvider;

        private PhoneCodePresenterFactory presenter;

        private dagger.internal.Provider<PhoneCodeDialogViewModelFactory> viewModelProvider;

        private final PhoneCodeDialogComponentImpl self;

        /**
         * Order matters: each provider must exist before the presenter factory that takes it, and
         * the presenter must exist before the view-model provider built from it.
         */
        private void initialize(ListingsFeature p1,
            UserFeature p2, Router p3, Long p4, SnackbarController p5) {
            // These two providers ask the listings feature for its sources only when get is
            // called, not while the graph is being wired.
            itemListSourceProvider = new ItemListSourceProvider(p1);
            itemSourceProvider = new ItemSourceProvider(p1);
            dependencyProvider = dagger.internal.InstanceFactory.create(p3);
            this.longProvider = dagger.internal.InstanceFactory.create(p4);
            // the id binding is handed over as a factory, not as a plain provider
            this.presenter = PhoneCodePresenterFactory.create(itemListSourceProvider, itemSourceProvider, dependencyProvider, (dagger.internal.Factory) longProvider);
            this.viewModelProvider = PhoneCodeDialogViewModelProvider.createProvider(presenter);
        }

        private PhoneCodeDialog injectMembers(PhoneCodeDialog instance) {
            PhoneCodeDialogMembersInjector.injectSnackbarManager(instance, snackbarController);
            // viewModelProvider.get() runs at injection time, so each inject call hands the dialog
            // whatever factory that provider yields at that moment.
            PhoneCodeDialogMembersInjector.injectViewModelFactory(instance, viewModelProvider.get());

            return instance;
        }

        @Override
        public void inject(PhoneCodeDialog dialog) {
            injectMembers(dialog);
        }

        private PhoneCodeDialogComponentImpl(ListingsFeature p1,
            UserFeature p2, Router p3, Long p4, SnackbarController p5) {

            this.self = this;
            // The snackbar controller is kept as a field because injectMembers passes it straight
            // to the dialog instead of going through a provider.
            this.snackbarController = p5;
            initialize(p1, p2, p3, p4, p5);

        }

        private static final class ItemListSourceProvider implements dagger.internal.Provider<ItemListSource> {
            private final ListingsFeature component;

            ItemListSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemListSource get() {
                // checkNotNullFromComponent throws if the listings feature returns null, so a null
                // source never reaches the presenter.
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getItemListSource());
            }
        }

        private static final class ItemSourceProvider implements dagger.internal.Provider<ItemSource> {
            private final ListingsFeature component;

            ItemSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemSource get() {
                return dagger.internal.Preconditions.checkNotNullFromComponent(component.getItemSource());
            }
        }
    }

    private static final class PhoneCodeDialogComponentFactoryImpl implements PhoneCodeDialogComponent.Factory {
        @Override
        public PhoneCodeDialogComponent create(
                ListingsFeature usersFeature,
                UserFeature userFeature,
                Router router,
                long id,
                SnackbarController snackbarManager) {
            dagger.internal.Preconditions.checkNotNull(usersFeature);
            dagger.internal.Preconditions.checkNotNull(userFeature);
            dagger.internal.Preconditions.checkNotNull(router);
            // id is a primitive long, so it is boxed for this check and the check cannot fail; a
            // zero id passes through unchanged.
            dagger.internal.Preconditions.checkNotNull(id);
            dagger.internal.Preconditions.checkNotNull(snackbarManager);

            // The primitive id is boxed to Long here, and initialize later wraps it as a fixed
            // instance for the presenter factory.
            return new PhoneCodeDialogComponentImpl(usersFeature,
                    userFeature,
                    router,
                    id,
                    snackbarManager);
        }
    }
}

package app.presentation.factories;

import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialog;
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeDialogMembersInjector;
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodePresenterFactory;
import app.snackbar.SnackbarController;
import datasource.ItemListSource;
import datasource.ItemSource;
import listings.ListingsFeature;
import navigation.Router;
import user.UserFeature;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PhoneCodeDialogComponentFactory {
    public static PhoneCodeDialogComponent.Factory factory() {
        return new PhoneCodeDialogComponentFactoryImpl();
    }

    /**
     * One component per dialog. It keeps the router, id and snackbar controller it was created
     * with and builds the view model factory chain once.
     */
    private static final class PhoneCodeDialogComponentImpl implements PhoneCodeDialogComponent {
        private final SnackbarController snackbarController;

        private Fa.e_2<ItemListSource> itemListSourceProvider;

        private Fa.e_2<ItemSource> itemSourceProvider;

        private Fa.e_2<Router> dependencyProvider;

        private Fa.e_2<Long> longProvider;

        private PhoneCodePresenterFactory presenter;

        private Fa.e_2<PhoneCodeDialogViewModelFactory> viewModelProvider;

        private final PhoneCodeDialogComponentImpl self;

        /**
         * Build in this order: the presenter factory captures the four providers, and the view
         * model provider captures the presenter, so each must exist before the next.
         */
        private void initialize(ListingsFeature p1,
            UserFeature p2, Router p3, Long p4, SnackbarController p5) {
            itemListSourceProvider = new ItemListSourceProvider(p1);
            itemSourceProvider = new ItemSourceProvider(p1);
            dependencyProvider = Fa.c_2.a(p3);
            this.longProvider = Fa.c_2.a(p4);
            // the id binding is handed over as a factory, not as a plain provider
            this.presenter = PhoneCodePresenterFactory.create(itemListSourceProvider, itemSourceProvider, dependencyProvider, (Fa.b_2) longProvider);
            this.viewModelProvider = PhoneCodeDialogViewModelProvider.createProvider(presenter);
        }

        /**
         * The snackbar controller goes in first. The view model factory is then fetched from
         * viewModelProvider on every injection.
         */
        private PhoneCodeDialog injectMembers(PhoneCodeDialog instance) {
            PhoneCodeDialogMembersInjector.injectSnackbarController(instance, snackbarController);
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
            // The snackbar controller skips the provider chain and is injected straight into the
            // dialog.
            this.snackbarController = p5;
            initialize(p1, p2, p3, p4, p5);

        }

        /**
         * Asks ListingsFeature on every get() rather than at component creation, so the source is
         * read only when the presenter requests it.
         */
        private static final class ItemListSourceProvider implements Fa.e_2<ItemListSource> {
            private final ListingsFeature component;

            ItemListSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemListSource get() {
                return Fa.d_2.c(component.itemListSource());
            }
        }

        /**
         * Asks ListingsFeature on every get(), so a new lookup happens per request.
         */
        private static final class ItemSourceProvider implements Fa.e_2<ItemSource> {
            private final ListingsFeature component;

            ItemSourceProvider(ListingsFeature component) {
                this.component = component;
            }

            @Override
            public ItemSource get() {
                return Fa.d_2.c(component.itemSource());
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
            Fa.d_2.a(usersFeature);
            Fa.d_2.a(userFeature);
            Fa.d_2.a(router);
            Fa.d_2.a(id);
            Fa.d_2.a(snackbarManager);

            // The primitive id is boxed for the constructor's Long parameter, e.g. 42L becomes
            // Long.valueOf(42), so p4 is never null.
            return new PhoneCodeDialogComponentImpl(usersFeature,
                    userFeature,
                    router,
                    id,
                    snackbarManager);
        }
    }
}

/*
 * Builds the injector for the action dialog. The factory checks the router and key for null, and
 * the component wraps both in instance factories and feeds them to PickerViewModelFactory.create.
 * inject hands the dialog a view model factory read from the provider built over that result. Each
 * create call yields a separate component holding its own router and key.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.ActionDialog;
import com.dordenex.picker.impl.presentation.ActionDialogMembersInjector;
import com.dordenex.picker.impl.presentation.PickerViewModelFactory;

import navigation.Router;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class DaggerActionDialogComponent {
    public static ActionDialogComponent.Factory factory() {
        return new ActionDialogComponentFactoryImpl();
    }

    private static final class ActionDialogComponentImpl implements ActionDialogComponent {
        private dagger.internal.Provider<Router> dependencyProvider;

        private dagger.internal.Provider<String> stringProvider;

        private PickerViewModelFactory presenter;

        private dagger.internal.Provider<ActionDialogViewModelFactory> viewModelProvider;

        private final ActionDialogComponentImpl self;

        /**
         * Must run before inject: it fills every provider field, and injectMembers reads
         * viewModelProvider.
         */
        private void initialize(Router p1, String p2) {
            dependencyProvider = dagger.internal.InstanceFactory.create(p1);
            this.stringProvider = dagger.internal.InstanceFactory.create(p2);
            // the key binding is handed over as a factory, not as a plain provider
            this.presenter = PickerViewModelFactory.create(dependencyProvider, (dagger.internal.Factory) stringProvider);
            this.viewModelProvider = ActionDialogViewModelProvider.createProvider(presenter);
        }

        private ActionDialog injectMembers(ActionDialog instance) {
            // Reads a view model factory from the provider at each injection, not once at
            // construction.
            ActionDialogMembersInjector.injectViewModelFactory(instance, viewModelProvider.get());

            return instance;
        }

        @Override
        public void inject(ActionDialog dialog) {
            injectMembers(dialog);
        }

        private ActionDialogComponentImpl(Router p1, String p2) {

            this.self = this;
            initialize(p1, p2);
        }
    }

    private static final class ActionDialogComponentFactoryImpl implements ActionDialogComponent.Factory {
        @Override
        public ActionDialogComponent create(Router router,
                String key) {
            // A null router or key fails here with NullPointerException, before any provider is
            // built.
            dagger.internal.Preconditions.checkNotNull(router);
            dagger.internal.Preconditions.checkNotNull(key);

            return new ActionDialogComponentImpl(router, key);
        }
    }
}

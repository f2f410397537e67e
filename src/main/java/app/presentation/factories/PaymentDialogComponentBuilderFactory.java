/*
 * Builds PaymentDialogComponentBuilder objects from listings, user and snackbar dependencies held
 * as javax.inject.Provider fields. get() resolves the three providers at the moment it is called
 * and passes the results to provideInstance(), which constructs the builder. create() only records
 * the providers. Each get() call returns a new builder; whether the dependencies are shared
 * depends on the providers.
 */
package app.presentation.factories;

import listings.ListingsFeature;
import app.user.UserFeature;
import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PaymentDialogComponentBuilderFactory implements dagger.internal.Factory<PaymentDialogComponentBuilder> {
    private final javax.inject.Provider<ListingsFeature> firstProvider;

    private final javax.inject.Provider<UserFeature> secondProvider;

    private final javax.inject.Provider<SnackbarController> thirdProvider;

    public PaymentDialogComponentBuilderFactory(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<UserFeature> secondProvider, javax.inject.Provider<SnackbarController> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public PaymentDialogComponentBuilder get() {
        // Arguments follow the order listings, user, snackbar, matching the provideInstance()
        // signature.
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static PaymentDialogComponentBuilderFactory create(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<UserFeature> secondProvider, javax.inject.Provider<SnackbarController> thirdProvider) {
        return new PaymentDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * The three parameter types are distinct, so a reordered call fails to compile rather than
     * passing the wrong object.
     */
    public static PaymentDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, SnackbarController third) {
        return new PaymentDialogComponentBuilder(first, second, third);
    }
}

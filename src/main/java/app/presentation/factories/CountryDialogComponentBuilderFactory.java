/*
 * Builds CountryDialogComponentBuilder objects from four dependencies: listings, user, error
 * handling and snackbar control. The factory keeps one javax.inject.Provider for each dependency.
 * get() pulls a value from every provider at call time and hands all four to provideInstance(),
 * which calls the builder's constructor. create() is the static entry used for wiring.
 * provideInstance() can also be called directly when the four values are already at hand.
 */
package app.presentation.factories;

import listings.ListingsFeature;
import app.user.UserFeature;
import errors.ErrorHandler;
import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryDialogComponentBuilderFactory implements dagger.internal.Factory<CountryDialogComponentBuilder> {
    private final javax.inject.Provider<ListingsFeature> firstProvider;

    private final javax.inject.Provider<UserFeature> secondProvider;

    private final javax.inject.Provider<ErrorHandler> thirdProvider;

    private final javax.inject.Provider<SnackbarController> fourthProvider;

    public CountryDialogComponentBuilderFactory(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<UserFeature> secondProvider, javax.inject.Provider<ErrorHandler> thirdProvider,
        javax.inject.Provider<SnackbarController> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public CountryDialogComponentBuilder get() {
        // Each call asks every provider again, so whether the dependencies are shared between
        // builders depends on those providers; the builder itself is always new.
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public static CountryDialogComponentBuilderFactory create(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<UserFeature> secondProvider, javax.inject.Provider<ErrorHandler> thirdProvider,
        javax.inject.Provider<SnackbarController> fourthProvider) {
        return new CountryDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    /**
     * Each parameter has a distinct type, so passing the values in the wrong order fails to
     * compile instead of silently mixing them up.
     */
    public static CountryDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, ErrorHandler third, SnackbarController fourth) {
        return new CountryDialogComponentBuilder(first, second, third, fourth);
    }
}

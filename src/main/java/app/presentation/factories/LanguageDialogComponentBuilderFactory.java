/*
 * Builds LanguageDialogComponentBuilder objects from three dependencies: listings, snackbar
 * control and user data. get() reads each javax.inject.Provider when it is called and passes the
 * results to provideInstance(), which constructs the builder. create() only stores the providers;
 * nothing is fetched until get() runs. Every get() produces a new builder.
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
public final class LanguageDialogComponentBuilderFactory implements dagger.internal.Factory<LanguageDialogComponentBuilder> {
    private final javax.inject.Provider<ListingsFeature> firstProvider;

    private final javax.inject.Provider<SnackbarController> secondProvider;

    /**
     * Unlike the messenger, payment and phone-code factories, user data is the third dependency
     * here and the snackbar controller is the second.
     */
    private final javax.inject.Provider<UserFeature> thirdProvider;

    public LanguageDialogComponentBuilderFactory(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<SnackbarController> secondProvider, javax.inject.Provider<UserFeature> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public LanguageDialogComponentBuilder get() {
        // Values are passed in the order listings, snackbar, user, which matches the
        // provideInstance() signature.
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static LanguageDialogComponentBuilderFactory create(javax.inject.Provider<ListingsFeature> firstProvider,
        javax.inject.Provider<SnackbarController> secondProvider, javax.inject.Provider<UserFeature> thirdProvider) {
        return new LanguageDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * The distinct parameter types mean a reordered call will not compile.
     */
    public static LanguageDialogComponentBuilder provideInstance(ListingsFeature first,
        SnackbarController second, UserFeature third) {
        return new LanguageDialogComponentBuilder(first, second, third);
    }
}

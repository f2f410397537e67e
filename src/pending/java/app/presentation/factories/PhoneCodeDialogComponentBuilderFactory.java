package app.presentation.factories;

import listings.ListingsFeature;
import user.UserFeature;
import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneCodeDialogComponentBuilderFactory implements Fa.b_2<PhoneCodeDialogComponentBuilder> {
    private final Ia.a_2<ListingsFeature> firstProvider;

    private final Ia.a_2<UserFeature> secondProvider;

    private final Ia.a_2<SnackbarController> thirdProvider;

    /**
     * The order is ListingsFeature, UserFeature, SnackbarController. It must match the builder's
     * constructor, because the generic names don't show which is which.
     */
    public PhoneCodeDialogComponentBuilderFactory(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public PhoneCodeDialogComponentBuilder get() {
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static PhoneCodeDialogComponentBuilderFactory create(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        return new PhoneCodeDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * For callers that already hold the three dependencies; keep the same argument order as the
     * constructor.
     */
    public static PhoneCodeDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, SnackbarController third) {
        return new PhoneCodeDialogComponentBuilder(first, second, third);
    }
}

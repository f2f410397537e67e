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
public final class MessengerDialogComponentBuilderFactory implements Fa.b_2<MessengerDialogComponentBuilder> {
    private final Ia.a_2<ListingsFeature> firstProvider;

    private final Ia.a_2<UserFeature> secondProvider;

    private final Ia.a_2<SnackbarController> thirdProvider;

    /**
     * The order is ListingsFeature, UserFeature, SnackbarController. It must match the builder's
     * constructor, because the generic names don't show which is which.
     */
    public MessengerDialogComponentBuilderFactory(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public MessengerDialogComponentBuilder get() {
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static MessengerDialogComponentBuilderFactory create(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        return new MessengerDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * For callers that already hold the three dependencies; keep the same argument order as the
     * constructor.
     */
    public static MessengerDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, SnackbarController third) {
        return new MessengerDialogComponentBuilder(first, second, third);
    }
}

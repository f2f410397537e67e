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
public final class PaymentDialogComponentBuilderFactory implements Fa.b_2<PaymentDialogComponentBuilder> {
    private final Ia.a_2<ListingsFeature> firstProvider;

    private final Ia.a_2<UserFeature> secondProvider;

    private final Ia.a_2<SnackbarController> thirdProvider;

    /**
     * The order is ListingsFeature, UserFeature, SnackbarController. It must match the builder's
     * constructor, because the generic names don't show which is which.
     */
    public PaymentDialogComponentBuilderFactory(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public PaymentDialogComponentBuilder get() {
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static PaymentDialogComponentBuilderFactory create(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<SnackbarController> thirdProvider) {
        return new PaymentDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * For callers that already hold the three dependencies; keep the same argument order as the
     * constructor.
     */
    public static PaymentDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, SnackbarController third) {
        return new PaymentDialogComponentBuilder(first, second, third);
    }
}

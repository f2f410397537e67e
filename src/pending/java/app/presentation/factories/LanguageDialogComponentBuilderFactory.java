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
public final class LanguageDialogComponentBuilderFactory implements Fa.b_2<LanguageDialogComponentBuilder> {
    private final Ia.a_2<ListingsFeature> firstProvider;

    private final Ia.a_2<SnackbarController> secondProvider;

    private final Ia.a_2<UserFeature> thirdProvider;

    /**
     * The order here is ListingsFeature, SnackbarController, UserFeature, unlike the other dialog
     * builder factories. It must match the builder's constructor, and the generic names don't show
     * that.
     */
    public LanguageDialogComponentBuilderFactory(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<SnackbarController> secondProvider, Ia.a_2<UserFeature> thirdProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
    }

    @Override
    public LanguageDialogComponentBuilder get() {
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get());
    }

    public static LanguageDialogComponentBuilderFactory create(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<SnackbarController> secondProvider, Ia.a_2<UserFeature> thirdProvider) {
        return new LanguageDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider);
    }

    /**
     * For callers that already hold the three dependencies; keep the same argument order as the
     * constructor.
     */
    public static LanguageDialogComponentBuilder provideInstance(ListingsFeature first,
        SnackbarController second, UserFeature third) {
        return new LanguageDialogComponentBuilder(first, second, third);
    }
}

package app.presentation.factories;

import listings.ListingsFeature;
import user.UserFeature;
import errors.ErrorHandler;
import app.snackbar.SnackbarController;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class CountryDialogComponentBuilderFactory implements Fa.b_2<CountryDialogComponentBuilder> {
    private final Ia.a_2<ListingsFeature> firstProvider;

    private final Ia.a_2<UserFeature> secondProvider;

    private final Ia.a_2<ErrorHandler> thirdProvider;

    private final Ia.a_2<SnackbarController> fourthProvider;

    public CountryDialogComponentBuilderFactory(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<ErrorHandler> thirdProvider,
        Ia.a_2<SnackbarController> fourthProvider) {
        this.firstProvider = firstProvider;
        this.secondProvider = secondProvider;
        this.thirdProvider = thirdProvider;
        this.fourthProvider = fourthProvider;
    }

    @Override
    public CountryDialogComponentBuilder get() {
        return provideInstance(firstProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get());
    }

    public static CountryDialogComponentBuilderFactory create(Ia.a_2<ListingsFeature> firstProvider,
        Ia.a_2<UserFeature> secondProvider, Ia.a_2<ErrorHandler> thirdProvider,
        Ia.a_2<SnackbarController> fourthProvider) {
        return new CountryDialogComponentBuilderFactory(firstProvider, secondProvider, thirdProvider, fourthProvider);
    }

    public static CountryDialogComponentBuilder provideInstance(ListingsFeature first,
        UserFeature second, ErrorHandler third, SnackbarController fourth) {
        return new CountryDialogComponentBuilder(first, second, third, fourth);
    }
}

/*
 * Produces PromoMaterialComponentProvider objects from eleven Ia.a_2 sources. The constructor and
 * the static create only store the sources. get reads each source once, in field order, and passes
 * the values to newInstance, which invokes the provider's constructor. Every get therefore yields
 * a new PromoMaterialComponentProvider built from whatever the sources return at that moment.
 */
package promo;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
import app.errors.ErrorHandler;
import app.listings.ListingsFeature;
import app.partner.PromoEvents;
import app.partner.SaveImageDataSource;
import app.picker.PickerFeature;
import app.reports.api.SettingsReportsFeature;
import app.resources.ResourceManager;
import app.snackbar.SnackbarController;
import auth.token.AuthTokenStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PromoViewModelFactory implements Fa.b_2<PromoMaterialComponentProvider> {

    /**
     * Sources are numbered in the constructor order of PromoMaterialComponentProvider, starting
     * with ResourceManager. This is not the parameter order of PromoMaterialComponent's builder,
     * which starts with SettingsReportsFeature and also takes a Router that is absent here.
     */
    private final Ia.a_2<ResourceManager> dependency1;
    private final Ia.a_2<ErrorHandler> dependency2;
    private final Ia.a_2<SettingsReportsFeature> dependency3;
    private final Ia.a_2<ListingsFeature> dependency4;
    private final Ia.a_2<PickerFeature> dependency5;
    private final Ia.a_2<PromoEvents> dependency6;
    private final Ia.a_2<ServiceGenerator> dependency7;
    private final Ia.a_2<AuthTokenStore> dependency8;
    private final Ia.a_2<ApplicationSettingsDataSource> dependency9;
    private final Ia.a_2<SaveImageDataSource> dependency10;
    private final Ia.a_2<SnackbarController> dependency11;

    /**
     * Holds references only; no source is read during construction.
     */
    public PromoViewModelFactory(Ia.a_2<ResourceManager> dependency1, Ia.a_2<ErrorHandler> dependency2,
                                 Ia.a_2<SettingsReportsFeature> dependency3, Ia.a_2<ListingsFeature> dependency4, Ia.a_2<PickerFeature> dependency5,
                                 Ia.a_2<PromoEvents> dependency6, Ia.a_2<ServiceGenerator> dependency7,
                                 Ia.a_2<AuthTokenStore> dependency8,
                                 Ia.a_2<ApplicationSettingsDataSource> dependency9,
                                 Ia.a_2<SaveImageDataSource> dependency10,
                                 Ia.a_2<SnackbarController> dependency11) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
        this.dependency10 = dependency10;
        this.dependency11 = dependency11;
    }

    /**
     * Equivalent to the constructor, offered as a static entry point with no added checks.
     */
    public static PromoViewModelFactory create(
            Ia.a_2<ResourceManager> dependency1, Ia.a_2<ErrorHandler> dependency2,
            Ia.a_2<SettingsReportsFeature> dependency3, Ia.a_2<ListingsFeature> dependency4,
            Ia.a_2<PickerFeature> dependency5, Ia.a_2<PromoEvents> dependency6,
            Ia.a_2<ServiceGenerator> dependency7, Ia.a_2<AuthTokenStore> dependency8,
            Ia.a_2<ApplicationSettingsDataSource> dependency9,
            Ia.a_2<SaveImageDataSource> dependency10,
            Ia.a_2<SnackbarController> dependency11) {
        return new PromoViewModelFactory(dependency1, dependency2, dependency3, dependency4,
                dependency5, dependency6, dependency7, dependency8, dependency9, dependency10,
                dependency11);
    }

    /**
     * Direct path for callers that already hold all eleven values. Each value goes straight to the
     * provider's constructor in the same position, and a new provider results from every call.
     */
    public static PromoMaterialComponentProvider newInstance(ResourceManager dependency1,
                                                             ErrorHandler dependency2, SettingsReportsFeature dependency3,
                                                             ListingsFeature dependency4, PickerFeature dependency5,
                                                             PromoEvents dependency6, ServiceGenerator dependency7,
                                                             AuthTokenStore dependency8,
                                                             ApplicationSettingsDataSource dependency9,
                                                             SaveImageDataSource dependency10,
                                                             SnackbarController dependency11) {
        return new PromoMaterialComponentProvider(dependency1, dependency2, dependency3, dependency4,
                dependency5,
                dependency6,
                dependency7,
                dependency8,
                dependency9, dependency10, dependency11);
    }

    @Override
    public PromoMaterialComponentProvider get() {
        // Arguments are evaluated left to right, so dependency1 is read first and dependency11
        // last. If one get throws, the remaining sources are not read and no provider is built.
        return newInstance(dependency1.get(), dependency2.get(),
                dependency3.get(), dependency4.get(),
                dependency5.get(), dependency6.get(),
                dependency7.get(),
                dependency8.get(),
                dependency9.get(),
                dependency10.get(),
                dependency11.get());
    }
}

/*
 * Builds DetailedBannerComponentProvider objects from nine Ia.a_2 sources held for the life of the
 * factory. create and the public constructor only store the sources. get pulls one value from each
 * source in field order and passes them to newInstance, which calls the provider's constructor.
 * Because newInstance uses new, every get returns a separate DetailedBannerComponentProvider and
 * calls each source's get exactly once.
 */
package promo;

import app.auth2.ServiceGenerator;
import app.device2.ApplicationSettingsDataSource;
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
public final class PromoDetailFactory implements Fa.b_2<DetailedBannerComponentProvider> {

    /**
     * Field numbering follows the constructor argument order of DetailedBannerComponentProvider:
     * the save-image data source comes first and the snackbar controller last. This is not the
     * order of DetailedBannerComponent's builder, which starts with SettingsReportsFeature and
     * also takes a Router, so the two lists must not be matched by position.
     */
    private final Ia.a_2<SaveImageDataSource> dependency1;
    private final Ia.a_2<ResourceManager> dependency2;
    private final Ia.a_2<SettingsReportsFeature> dependency3;
    private final Ia.a_2<PickerFeature> dependency4;
    private final Ia.a_2<AuthTokenStore> dependency5;
    private final Ia.a_2<PromoEvents> dependency6;
    private final Ia.a_2<ServiceGenerator> dependency7;
    private final Ia.a_2<ApplicationSettingsDataSource> dependency8;
    private final Ia.a_2<SnackbarController> dependency9;

    /**
     * Only stores the sources. Nothing is read from them until get, so a source can produce its
     * value later than this construction.
     */
    public PromoDetailFactory(Ia.a_2<SaveImageDataSource> dependency1,
                              Ia.a_2<ResourceManager> dependency2, Ia.a_2<SettingsReportsFeature> dependency3,
                              Ia.a_2<PickerFeature> dependency4, Ia.a_2<AuthTokenStore> dependency5,
                              Ia.a_2<PromoEvents> dependency6, Ia.a_2<ServiceGenerator> dependency7,
                              Ia.a_2<ApplicationSettingsDataSource> dependency8,
                              Ia.a_2<SnackbarController> dependency9) {
        this.dependency1 = dependency1;
        this.dependency2 = dependency2;
        this.dependency3 = dependency3;
        this.dependency4 = dependency4;
        this.dependency5 = dependency5;
        this.dependency6 = dependency6;
        this.dependency7 = dependency7;
        this.dependency8 = dependency8;
        this.dependency9 = dependency9;
    }

    /**
     * Static entry point equal to the constructor; it adds no checks and no caching.
     */
    public static PromoDetailFactory create(
            Ia.a_2<SaveImageDataSource> dependency1,
            Ia.a_2<ResourceManager> dependency2, Ia.a_2<SettingsReportsFeature> dependency3,
            Ia.a_2<PickerFeature> dependency4, Ia.a_2<AuthTokenStore> dependency5,
            Ia.a_2<PromoEvents> dependency6, Ia.a_2<ServiceGenerator> dependency7,
            Ia.a_2<ApplicationSettingsDataSource> dependency8,
            Ia.a_2<SnackbarController> dependency9) {
        return new PromoDetailFactory(dependency1, dependency2, dependency3, dependency4,
                dependency5, dependency6, dependency7, dependency8, dependency9);
    }

    /**
     * Lets a caller that already holds the nine values skip the sources. It builds a new provider
     * on every call and passes each value straight through in the same position.
     */
    public static DetailedBannerComponentProvider newInstance(SaveImageDataSource dependency1,
                                                               ResourceManager dependency2,
                                                               SettingsReportsFeature dependency3,
                                                               PickerFeature dependency4,
                                                               AuthTokenStore dependency5,
                                                               PromoEvents dependency6,
                                                               ServiceGenerator dependency7,
                                                               ApplicationSettingsDataSource dependency8,
                                                               SnackbarController dependency9) {
        return new DetailedBannerComponentProvider(dependency1, dependency2, dependency3, dependency4,
                dependency5,
                dependency6,
                dependency7,
                dependency8,
                dependency9);
    }

    @Override
    public DetailedBannerComponentProvider get() {
        // Java evaluates these arguments left to right, so dependency1 is read first and
        // dependency9 last. If one source's get throws, the later sources are not read and no
        // provider is built.
        return newInstance(dependency1.get(), dependency2.get(),
                dependency3.get(), dependency4.get(),
                dependency5.get(),
                dependency6.get(), dependency7.get(),
                dependency8.get(),
                dependency9.get());
    }
}

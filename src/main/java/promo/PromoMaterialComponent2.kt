/*
 * Declares the Dagger graph that fills PromoMaterialFragment's injected fields. It uses the same
 * two promo material modules as DetailedBannerComponent2, plus three feature dependencies and nine
 * instances handed to the factory. PromoMaterialComponentProvider supplies all of them except the
 * Router, which comes with each call. The fragment's fields are set only when inject runs.
 */
package promo

import errors.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.partner.SaveImageDataSource
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.promo_material.PromoMaterialFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import listings.ListingsFeature
import reports.SettingsReportsFeature
import picker.PickerFeature

/**
 * ListingsFeature is a dependency here but not in DetailedBannerComponent2, so its exposed
 * bindings are visible only in this component.
 */
@Component(
    modules = [
        PromoMaterialResourceModule::class,
        PromoMaterialServiceModule::class,
    ],
    dependencies = [
        SettingsReportsFeature::class,
        ListingsFeature::class,
        PickerFeature::class
    ]
)
/**
 * Anything the two modules need must be reachable from the bound instances or from the three
 * features' provision methods, or Dagger rejects the graph at compile time.
 */
interface PromoMaterialComponent2 {
    @Component.Factory
    interface Factory {
        fun create(
            settingsReportsFeature: SettingsReportsFeature,
            listingsFeature: ListingsFeature,
            pickerFeature: PickerFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance saveImageDataSource: SaveImageDataSource,
            @BindsInstance snackbarManager: SnackbarController
        ): PromoMaterialComponent2
    }

    /**
     * Only PromoMaterialFragment is injected from this component.
     */
    fun inject(fragment: PromoMaterialFragment)
}

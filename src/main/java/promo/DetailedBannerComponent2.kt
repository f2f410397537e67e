/*
 * Declares the Dagger graph that fills DetailedBannerBottomDialog's injected fields. It draws on
 * the two promo material modules, two feature dependencies and eight instances handed to the
 * factory. DetailedBannerComponentProvider builds it through the generated factory and passes
 * every argument in one call. A caller then passes the dialog to inject, and the dialog's fields
 * stay unset until that call.
 */
package promo

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.partner.SaveImageDataSource
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.promo_material.dialogs.detailed_banner.DetailedBannerBottomDialog
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router
import reports.SettingsReportsFeature
import picker.PickerFeature

/**
 * SettingsReportsFeature and PickerFeature are component dependencies, so their exposed provision
 * methods become bindings here.
 */
@Component(
    modules = [
        PromoMaterialResourceModule::class,
        PromoMaterialServiceModule::class,
    ], dependencies = [
        SettingsReportsFeature::class,
        PickerFeature::class
    ]
)
interface DetailedBannerComponent2 {
    /**
     * Dagger generates this factory's implementation, and the component is built only through it,
     * so every argument must be on hand at once.
     */
    @Component.Factory
    interface Factory {
        fun create(
            settingsReportsFeature: SettingsReportsFeature,
            pickerFeature: PickerFeature,
            @BindsInstance router: Router,
            @BindsInstance saveImageDataSource: SaveImageDataSource,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator : ServiceGenerator,
            @BindsInstance applicationSettingsDataSource : ApplicationSettingsDataSource,
            @BindsInstance snackbarManager: SnackbarController
        ): DetailedBannerComponent2
    }

    /**
     * Fills the dialog's injected fields.
     */
    fun inject(fragment: DetailedBannerBottomDialog)
}

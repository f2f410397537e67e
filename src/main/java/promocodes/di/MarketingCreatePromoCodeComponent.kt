/*
 * Dagger component that injects MarketingCreatePromoCodeFragment. It combines PromoModule
 * bindings, two feature dependencies and eight instances supplied at creation.
 */
package promocodes.di

import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.error.ErrorHandler
import app.listings.ListingsFeature
import app.navigation.Router
import app.partner.PromoEvents
import settingsreports.SettingsReportsFeature
import app.resource.ResourceManager
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.MarketingCreatePromoCodeFragment
import dagger.BindsInstance
import dagger.Component

/**
 * SettingsReportsFeature and ListingsFeature are component dependencies: their provision methods
 * become bindings in this graph, and instances of both must be passed to the factory.
 */
@Component(
    modules = [app.partner.PromoModule::class],
    dependencies = [
        SettingsReportsFeature::class,
        ListingsFeature::class,
    ],
)
interface MarketingCreatePromoCodeComponent {

    @Component.Factory
    interface Factory {
        fun create(
            settingsReportsFeature: SettingsReportsFeature,
            listingsFeature: ListingsFeature,
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): MarketingCreatePromoCodeComponent
    }

    fun inject(fragment: MarketingCreatePromoCodeFragment)
}

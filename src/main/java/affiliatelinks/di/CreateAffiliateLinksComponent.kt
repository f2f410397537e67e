/*
 * Dagger component that injects MarketingCreateAffiliateLinksFragment. Besides PromoModule and
 * eight bound instances, it reads SettingsReportsFeature and ListingsFeature as component
 * dependencies, which CreateAffiliateLinksFactory passes first.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.affilate_links.create_links.MarketingCreateAffiliateLinksFragment
import dagger.BindsInstance
import dagger.Component
import listings.ListingsFeature
import settingsreports.SettingsReportsFeature
import resources.ResourceManager
import navigation.Router

/**
 * The provision methods of the two dependency interfaces become bindings here.
 */
@Component(
    modules = [app.partner.PromoModule::class],
    dependencies = [SettingsReportsFeature::class, ListingsFeature::class]
)
interface CreateAffiliateLinksComponent {
    fun inject(fragment: MarketingCreateAffiliateLinksFragment)

    @Component.Factory
    interface CreateAffiliateLinksComponentFactory {

        // Each @BindsInstance argument is bound by its declared type, so two arguments of the same
        // type would clash.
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
        ): CreateAffiliateLinksComponent

    }

}

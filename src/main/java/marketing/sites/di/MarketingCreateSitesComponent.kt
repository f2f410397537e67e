/*
 * Declares the Dagger graph that injects MarketingCreateSitesFragment, drawing on PromoModule,
 * eight instances bound at creation, and three feature components listed as dependencies. Bindings
 * from SettingsReportsFeature, ListingsFeature and PickerFeature reach this graph only through
 * what those types expose, so anything the fragment needs from them must be exposed there.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.create_sites.MarketingCreateSitesFragment
import app.navigation.Router
import app.resources.ResourceManager
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import app.error.ErrorHandler
import app.device2.ApplicationSettingsDataSource
import app.snackbar.SnackbarController
import feature.settingsreports.SettingsReportsFeature
import listings.ListingsFeature
import picker.PickerFeature
import dagger.BindsInstance
import dagger.Component

@Component(
    modules = [app.partner.PromoModule::class],
    dependencies = [SettingsReportsFeature::class, ListingsFeature::class, PickerFeature::class]
)
interface MarketingCreateSitesComponent {

    fun inject(fragment: MarketingCreateSitesFragment)

    @Component.Factory
    interface Factory {

        // The first three parameters carry no @BindsInstance because they fulfil the dependencies
        // list. Dagger requires exactly one such parameter for each listed dependency, so adding
        // or dropping a dependency must change this signature too.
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
            @BindsInstance snackbarManager: SnackbarController,
        ): MarketingCreateSitesComponent
    }
}

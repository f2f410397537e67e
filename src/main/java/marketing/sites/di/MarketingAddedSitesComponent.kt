/*
 * Declares the Dagger graph that injects MarketingAddedSitesFragment from PromoModule's bindings
 * plus eight objects supplied when the graph is created. Dagger generates
 * DaggerMarketingAddedSitesComponent from this interface. A caller builds the graph through
 * Factory.create and then calls inject to fill the fragment's injected members.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.added.MarketingAddedSitesFragment
import app.navigation.Router
import app.resources.ResourceManager
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import app.error.ErrorHandler
import app.device2.ApplicationSettingsDataSource
import app.snackbar.SnackbarController
import dagger.BindsInstance
import dagger.Component

@Component(modules = [app.partner.PromoModule::class])
interface MarketingAddedSitesComponent {

    fun inject(fragment: MarketingAddedSitesFragment)

    @Component.Factory
    interface Factory {

        // Each argument is bound under its declared type, so a second parameter of an already
        // bound type would fail compilation as a duplicate binding.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): MarketingAddedSitesComponent
    }
}

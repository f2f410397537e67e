/*
 * Declares the Dagger graph that injects MarketingHiddenSitesFragment, using PromoModule plus
 * eight instances bound when the graph is created. It takes the same set of bound types as the
 * added-sites graph, but errorHandler is placed ahead of marketingLocalDataSource in the factory
 * signature.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.hidden.MarketingHiddenSitesFragment
import app.navigation.Router
import app.resources.ResourceManager
import app.error.ErrorHandler
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import app.device2.ApplicationSettingsDataSource
import app.snackbar.SnackbarController
import dagger.BindsInstance
import dagger.Component

@Component(modules = [app.partner.PromoModule::class])
interface MarketingHiddenSitesComponent {

    fun inject(fragment: MarketingHiddenSitesFragment)

    @Component.Factory
    interface Factory {

        // Every argument becomes a binding of its declared type, so callers must supply all eight;
        // none has a default.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance snackbarManager: SnackbarController,
        ): MarketingHiddenSitesComponent
    }
}

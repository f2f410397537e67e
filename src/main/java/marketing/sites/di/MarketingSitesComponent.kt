/*
 * Declares the smallest of the sites graphs, which injects MarketingSitesFragment from PromoModule
 * and five bound instances. Unlike its sibling graphs, it binds no error handler, settings data
 * source or snackbar controller.
 */
package marketing.sites.di

import com.dordenex.marketing.impl.presentation.sites.MarketingSitesFragment
import app.navigation.Router
import app.resources.ResourceManager
import app.partner.PromoEvents
import app.auth2.ServiceGenerator
import auth.token.AuthTokenStore
import dagger.BindsInstance
import dagger.Component

@Component(modules = [app.partner.PromoModule::class])
interface MarketingSitesComponent {

    fun inject(fragment: MarketingSitesFragment)

    @Component.Factory
    interface Factory {

        // These five instances join PromoModule's bindings as the graph's inputs; anything else
        // must come from @Inject constructors.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
        ): MarketingSitesComponent
    }
}

/*
 * Dagger component that injects MarketingAddedAffiliateLinksFragment from PromoModule's bindings
 * and seven instances passed to its factory. AddedAffiliateLinksFactory builds a fresh one per
 * Router through the generated DaggerAddedAffiliateLinksComponent.
 */
package affiliatelinks.di

import errorhandling.ErrorHandler
import app.auth2.ServiceGenerator
import app.device2.ApplicationSettingsDataSource
import app.partner.PromoEvents
import app.snackbar.SnackbarController
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.affilate_links.added.MarketingAddedAffiliateLinksFragment
import dagger.BindsInstance
import dagger.Component
import navigation.Router

@Component(modules = [app.partner.PromoModule::class])
interface AddedAffiliateLinksComponent {
    fun inject(fragment: MarketingAddedAffiliateLinksFragment)

    /**
     * If the graph needs a binding it cannot find, Dagger fails at compile time, not at runtime.
     */
    @Component.Factory
    interface AddedAffiliateLinksComponentFactory {
        // Every argument is bound by its type, so each type may appear only once.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
            @BindsInstance applicationSettingsDataSource: ApplicationSettingsDataSource,
            @BindsInstance errorHandler: ErrorHandler,
            @BindsInstance snackbarManager: SnackbarController,
        ): AddedAffiliateLinksComponent
    }
}

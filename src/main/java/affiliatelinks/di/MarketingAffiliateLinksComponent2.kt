/*
 * Dagger component that injects MarketingAffiliateLinksFragment from PromoModule's bindings and
 * five instances passed to its factory. MarketingAffiliateLinksFactory passes them by position in
 * create's order.
 */
package affiliatelinks.di

import app.auth2.ServiceGenerator
import app.partner.PromoEvents
import auth.token.AuthTokenStore
import com.dordenex.marketing.impl.presentation.affilate_links.MarketingAffiliateLinksFragment
import dagger.BindsInstance
import dagger.Component
import resources.ResourceManager
import navigation.Router

@Component(modules = [app.partner.PromoModule::class])
interface MarketingAffiliateLinksComponent2 {
    fun inject(fragment: MarketingAffiliateLinksFragment)

    /**
     * Only these five types, plus PromoModule's bindings, are available to the fragment's injected
     * members.
     */
    @Component.Factory
    interface MarketingAffiliateLinksComponentFactory {

        // Every argument is bound by its type, so each type may appear only once.
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager,
            @BindsInstance marketingLocalDataSource: PromoEvents,
            @BindsInstance serviceGenerator: ServiceGenerator,
            @BindsInstance tokenRepository: AuthTokenStore,
        ): MarketingAffiliateLinksComponent2

    }

}

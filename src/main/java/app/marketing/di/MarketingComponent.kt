/*
 * Dagger component for the marketing screen: its factory binds a Router and a ResourceManager as
 * instances, and inject fills a MarketingFragment's dependencies from them.
 */
package app.marketing.di

import com.dordenex.marketing.impl.presentation.main.MarketingFragment
import dagger.BindsInstance
import dagger.Component
import navigation.Router
import resources.ResourceManager

@Component
interface MarketingComponent {

    fun inject(fragment: MarketingFragment)

    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance router: Router,
            @BindsInstance resourceManager: ResourceManager
        ): MarketingComponent
    }
}

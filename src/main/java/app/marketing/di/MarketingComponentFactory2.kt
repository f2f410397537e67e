/*
 * Builds MarketingComponent instances by pairing the constructor-injected ResourceManager with a
 * Router passed on each createComponent call.
 */
package app.marketing.di

import javax.inject.Inject
import navigation.Router
import resources.ResourceManager
import viewmodel.ComponentProvider

class MarketingComponentFactory2 @Inject constructor(
    private val resourceManager: ResourceManager,
) : ComponentProvider {

    fun createComponent(router: Router): MarketingComponent {
        return DaggerMarketingComponent.factory()
            .create(
                router,
                resourceManager
            )
    }
}

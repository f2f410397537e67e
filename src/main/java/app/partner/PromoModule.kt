package app.partner

import app.api.SiteApi
import dagger.Binds
import dagger.Module

/**
 * Gives the marketing screens' components the marketing repository behind [SiteApi].
 */
@Module
interface PromoModule {

    @Binds
    fun bindSiteApi(impl: PromoComponents): SiteApi
}

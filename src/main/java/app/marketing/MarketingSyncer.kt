/*
 * Forwards cache clearing to SiteApi's clearSession, with no token or arguments.
 */
package app.marketing

import app.api.SiteApi
import javax.inject.Inject

class MarketingSyncer @Inject constructor(private val marketingRepository: SiteApi) {
    fun clearCache() {
        marketingRepository.clearSession()
    }
}

/*
 * Sets one site's visibility through SiteApi and returns nothing to the caller.
 */
package app.marketing

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class SiteVisibilityUpdater @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore
) {
    suspend fun updateVisibility(siteId: Int, newVisibility: Boolean) {
        // The refresh token is read again on every call rather than cached here.
        val token = tokenRepository.getRefreshToken()
        marketingRepository.setVisibility(token, siteId, newVisibility)
    }
}

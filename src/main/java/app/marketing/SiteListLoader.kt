/*
 * Loads site configurations with the refresh token, passing the hidden flag to SiteApi and
 * converting the result to a List.
 */
package app.marketing

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class SiteListLoader @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {
    suspend fun loadSites(hidden: Boolean): List<SiteConfig> {
        val token = tokenRepository.getRefreshToken()
        return marketingRepository.fetchSites(token, hidden).toList()
    }
}

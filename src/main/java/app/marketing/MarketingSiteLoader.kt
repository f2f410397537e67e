/*
 * Fetches one site link by reading the refresh token first, then passing it with the URL, language
 * and category to SiteApi.
 */
package app.marketing

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class MarketingSiteLoader @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {
    suspend fun loadSite(siteUrl: String, languageId: Int, categoryId: Int): SiteLink {
        val token = tokenRepository.getRefreshToken()
        return marketingRepository.fetchSite(token, siteUrl, languageId, categoryId)
    }
}

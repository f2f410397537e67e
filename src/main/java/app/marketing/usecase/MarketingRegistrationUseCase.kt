/*
 * Registers a marketing link for the given site, currency, campaign, sub id and target page. It
 * reads the refresh token and passes it, along with these arguments, to SiteApi.registerMarketing.
 */
package app.marketing.usecase

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class MarketingRegistrationUseCase @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {
    suspend fun registerMarketing(
        siteId: Int,
        currencyId: Int,
        campaignId: Int,
        subId: String,
        targetPage: String,
    ): MarketingLinkParams {
        val token = tokenRepository.getRefreshToken()
        // Named arguments keep the several Int ids from being swapped by position.
        return marketingRepository.registerMarketing(
            token = token,
            siteId = siteId,
            currencyId = currencyId,
            campaignId = campaignId,
            subId = subId,
            targetPage = targetPage
        )
    }
}

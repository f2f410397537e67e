/*
 * Fetches a banner's embed codes by sending the stored refresh token to the site API. The call
 * passes mediaId before siteId, the reverse of this method's parameter order.
 */
package app.banners

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class FetchEmbedCodesUseCase
    @Inject
    constructor(
        private val marketingRepository: SiteApi,
        private val tokenRepository: AuthTokenStore
    ) {
        suspend fun fetchEmbedCodes(siteId: Int, mediaId: Int): BannerEmbedCodes {
            val token = tokenRepository.getRefreshToken()
            val codes = marketingRepository.getEmbedCodes(token, mediaId, siteId)
            return codes
        }
    }

/*
 * Loads one page of banners. It reads the stored refresh token, then passes it with the filter and
 * paging values to the site API and returns that list unchanged, so entries may be null.
 */
package app.banners

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class FetchBannersUseCase
    @Inject
    constructor(
        private val marketingRepository: SiteApi,
        private val tokenRepository: AuthTokenStore
    ) {
        suspend fun fetchBanners(bannersParamsModel: MediaParams, page: Int, pageCount: Int): List<Banner?> {
            val token: String = tokenRepository.getRefreshToken()
            val banners: List<Banner?> = marketingRepository.getBanners(token, bannersParamsModel, page, pageCount)
            return banners
        }
    }

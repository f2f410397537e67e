package app.factories

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

/**
 * Creates a promo code for a site, a currency and a company.
 */
class CountryPresenter @Inject constructor(
    private val api: SiteApi,
    private val authTokenStore: AuthTokenStore,
) {
    suspend fun createPromoCode(siteId: Int, currencyId: Int, campaignId: Int): PromoInfoModel =
        api.getPromoInfo(authTokenStore.getRefreshToken(), siteId, currencyId, campaignId)
}

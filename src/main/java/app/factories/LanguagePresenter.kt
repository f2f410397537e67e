/*
 * Fetches promo codes through SiteApi, one suspend call per request.
 */
package app.factories

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

/**
 * Loads the partner's promo codes.
 */
class LanguagePresenter @Inject constructor(
    private val api: SiteApi,
    private val authTokenStore: AuthTokenStore,
) {
    /**
     * The refresh token is read anew on every call, not captured at construction.
     */
    suspend fun getPromoCodes(): List<PromoCodeModel> = api.getPromoCodes(authTokenStore.getRefreshToken())
}

/*
 * Sets one link's visibility by passing the refresh token, link id and new flag to
 * SiteApi.setLinkVisibility; nothing is returned.
 */
package app.marketing.usecase

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class SetLinkVisibilityUseCase @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {

    /**
     * Nothing is caught here, so any failure thrown by either call reaches the caller.
     */
    suspend fun setVisibility(linkId: Int, newVisibility: Boolean) {
        val token = tokenRepository.getRefreshToken()
        marketingRepository.setLinkVisibility(
            token = token,
            linkId = linkId,
            visible = newVisibility
        )
    }
}

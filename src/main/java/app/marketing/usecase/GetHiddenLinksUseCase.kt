package app.marketing.usecase

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject

class GetHiddenLinksUseCase @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun getLinks(hidden: Boolean): List<LinkDetails> {
        val token = tokenRepository.getRefreshToken()
        val list = marketingRepository.getLinks(token, hidden)
        // Only the non-hidden list is reversed (newest first); hidden results are returned as received.
        return if (!hidden) list.reversed() else list
    }
}

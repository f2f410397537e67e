package app.marketing.usecase

import app.api.SiteApi
import auth.token.AuthTokenStore
import javax.inject.Inject
import kotlin.collections.q_2

class GetHiddenLinksUseCase @Inject constructor(
    private val marketingRepository: SiteApi,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun getLinks(hidden: Boolean): List<LinkDetails> {
        val token = tokenRepository.getRefreshToken()
        val list = marketingRepository.getLinks(token, hidden)
        // Only the non-hidden list passes through q_2.l0; hidden results are returned as received.
        return if (!hidden) q_2.l0(list) else list
    }
}

package marketing

import auth.token.AuthTokenStore
import javax.inject.Inject
import marketing.api.MarketingApi
import marketing.model.MarketingInstrumentsReportModel

/**
 * Fetches a generated marketing-instruments report by its hash, with the current refresh token.
 */
class MarketingInstrumentsFetcher @Inject constructor(
    private val repository: MarketingApi,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun fetchByHash(hash: String): MarketingInstrumentsReportModel =
        repository.fetchUserInfo(tokenRepository.getRefreshToken(), hash)
}

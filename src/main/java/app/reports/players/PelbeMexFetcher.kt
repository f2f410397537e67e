package app.reports.players

import app.reports.api.PelbeMexApi
import auth.token.AuthTokenStore
import javax.inject.Inject
import reportmodel.PlayersReportFetchResult

/**
 * Use case that fetches a players report by its hash.
 **/
class PelbeMexFetcher @Inject constructor(
    private val pelbeMexRepository: PelbeMexApi,
    private val tokenRepository: AuthTokenStore
) {

    /**
     * This makes a single request with no polling or retry. The refresh token is read fresh from
     * the store on each call.
     */
    suspend fun fetchReport(hash: String): PlayersReportFetchResult {
        val refreshToken = tokenRepository.getRefreshToken()

        return pelbeMexRepository.fetchReportByHash(refreshToken, hash)
    }
}

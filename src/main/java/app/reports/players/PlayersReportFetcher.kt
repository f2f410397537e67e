/*
 * Fetches a players report by hash, reading the refresh token from the token store on each call.
 */
package app.reports.players

import app.reports.api.PlayersReportApi
import auth.token.AuthTokenStore
import javax.inject.Inject
import reportmodel.PlayersReportFetchResult

/**
 * Use case that fetches a players report by its hash.
 **/
class PlayersReportFetcher @Inject constructor(
    private val playersReportRepository: PlayersReportApi,
    private val tokenRepository: AuthTokenStore
) {

    suspend fun fetchReport(hash: String): PlayersReportFetchResult {
        val refreshToken = tokenRepository.getRefreshToken()

        // The API's result is returned as is; nothing is caught or retried here.
        return playersReportRepository.fetchReportByHash(refreshToken, hash)
    }
}

/*
 * Fetches report data by hash: it reads the refresh token first, then passes the token with the
 * hash to the report API.
 */
package report.fetch

import auth.token.AuthTokenStore
import javax.inject.Inject
import reports.api.ReportApi
import reports.models.ReportDataModel

class ReportTokenFetcher @Inject constructor(
    private val tokenRepository: AuthTokenStore,
    private val fullReportRepository: ReportApi
) {

    suspend fun fetchReportByHash(hash: String): ReportDataModel {
        val token = tokenRepository.getRefreshToken()
        return fullReportRepository.fetchReportByHash(token, hash)
    }
}

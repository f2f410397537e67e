/*
 * Fetches sub-partner report data for a hash by reading the stored refresh token and passing both
 * to the report service's requestAuthToken call.
 */
package app.reports.domain

import app.reports.ReportService
import app.reports.model.SubPartnerReportData
import auth.token.AuthTokenStore
import javax.inject.Inject

class SubPartnersReportFetcher @Inject constructor(
    private val subPartnersRepository: ReportService,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun fetchByHash(hash: String): SubPartnerReportData {
        val refreshToken = tokenRepository.getRefreshToken()
        return subPartnersRepository.requestAuthToken(refreshToken, hash)
    }
}

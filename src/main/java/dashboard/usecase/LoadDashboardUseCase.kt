/*
 * Fetches the partner's balances for one currency from the dashboard repository, sending the
 * stored refresh token with the request.
 */
package dashboard.usecase

import auth.token.AuthTokenStore
import dashboard.domain.BalanceSet
import dashboard.domain.DashboardRepository
import javax.inject.Inject

class LoadDashboardUseCase @Inject constructor(
    private val dashboardRepository: DashboardRepository,
    private val tokenRepository: AuthTokenStore,
) {
    /**
     * The token is read anew on each call, so a token replaced between calls is used.
     */
    suspend fun loadDashboard(currencyId: Int): BalanceSet {
        return dashboardRepository.getPartnerPayment(
            currencyId = currencyId, token = tokenRepository.getRefreshToken()
        )
    }
}

/*
 * Implements DashboardRepository over PartnerRemoteDataSource. Each method builds a request DTO,
 * awaits the remote call, takes the data field of the ApiResult and turns it into a domain model
 * with PaymentMapper or QuickReportMapper.
 */
package app.partner.data

import dashboard.domain.DashboardRepository
import app.partner.mappers.PaymentMapper
import app.partner.mappers.QuickReportMapper
import request.dto.CurrencyIdRequest
import request.dto.PeriodRequest
import com.dordenex.onexservice.exeptions.ServerException
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import javax.inject.Inject

class PartnerReportRepository @Inject constructor(
    private val remoteDataSource: PartnerRemoteDataSource,
) : DashboardRepository {

    /**
     * Turns the period into the numeric id that PeriodRequest sends; for example YESTERDAY becomes
     * 11 and ALL_TIME becomes 6. The when is used as an expression, so adding a period constant
     * will not compile until it gets an id here.
     */
    private fun toReportPeriodId(dashBoardReportPeriod: DashBoardReportPeriod) =
        when (dashBoardReportPeriod) {
            DashBoardReportPeriod.TODAY -> 10
            DashBoardReportPeriod.YESTERDAY -> 11
            DashBoardReportPeriod.CURRENT_MONTH -> 12
            DashBoardReportPeriod.LAST_MONTH -> 13
            DashBoardReportPeriod.ALL_TIME -> 6
        }

    override suspend fun getPartnerPayment(
        currencyId: Int,
        token: String
    ) = remoteDataSource.getPartnerPayment(CurrencyIdRequest(currencyId), token)
        .data
        .let(PaymentMapper::map)

    /**
     * ServerException is declared for Java callers. Any exception from the remote call or the
     * mapper reaches the caller unchanged.
     */
    @Throws(ServerException::class)
    override suspend fun getQuickReport(
        dashBoardReportPeriod: DashBoardReportPeriod,
        token: String
    ) = remoteDataSource.getPartnerQuickReport(
        request = PeriodRequest(toReportPeriodId(dashBoardReportPeriod)),
        token = token
    ).data
        .let(QuickReportMapper::map)
}

package app.chart.mapper

import app.paymentsummary.PartnerPaymentModel
import app.paymentsummary.response.PartnerPaymentResponse
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * Only id is required, and a missing one throws. Missing amounts become 0.0, so an absent deposit
 * reads the same as a real zero.
 */
fun PartnerPaymentResponse.toChartPoint(): PartnerPaymentModel {
    val withId = id ?: throw BadDataResponseException()
    val totalSum = totalSum ?: 0.0
    val totalBonus = bonus ?: 0.0
    val totalDeposit = deposit ?: 0.0
    val totalWithdraw = withdraw ?: 0.0
    val totalCommission = commission ?: 0.0
    return PartnerPaymentModel(
        totalPartnerReward = withId,
        totalSum = totalSum,
        totalBonus = totalBonus,
        totalDeposit = totalDeposit,
        totalWithdraw = totalWithdraw,
        totalCommission = totalCommission,
    )
}

package app.chart.mapper

import app.paymentsummary.PartnerPaymentModel
import app.report.model.BalanceSummary as PartnerPaymentResponse
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * Only the currency id is required, and a missing one throws. Missing amounts become 0.0, so an
 * absent sum reads the same as a real zero.
 */
fun PartnerPaymentResponse.toChartPoint(): PartnerPaymentModel {
    val withId = currencyId ?: throw BadDataResponseException()
    val totalSum = currentSum ?: 0.0
    val yesterday = yesterdaySum ?: 0.0
    val currentMonth = currentMonthSum ?: 0.0
    val month = monthSum ?: 0.0
    val withdraw = availableWithdraw ?: 0.0
    return PartnerPaymentModel(
        currencyId = withId.toLong(),
        totalSum = totalSum,
        yesterdaySum = yesterday,
        currentMonthSum = currentMonth,
        monthSum = month,
        withdrawSum = withdraw,
    )
}

/*
 * Holds a currency id and several sums as immutable values. Only totalSum is readable from
 * outside.
 */
package app.paymentsummary

data class PartnerPaymentModel(
    private val currencyId: Long,
    val totalSum: Double,
    private val yesterdaySum: Double,
    private val currentMonthSum: Double,
    private val monthSum: Double,
    private val withdrawSum: Double
)

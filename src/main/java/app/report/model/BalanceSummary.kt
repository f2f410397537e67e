/*
 * Gson model for balance totals, with JSON short keys mapped to named properties. currentSum and
 * currentMonthSum default to 0.0; every other field defaults to null.
 */
package app.report.model

import com.google.gson.annotations.SerializedName

data class BalanceSummary(
    @SerializedName("SC")
    val currentSum: Double? = .0,
    @SerializedName("SMC")
    val currentMonthSum: Double? = .0,
    @SerializedName("SY")
    val yesterdaySum: Double? = null,
    @SerializedName("SM")
    val monthSum: Double? = null,
    @SerializedName("ST")
    val availableWithdraw: Double? = null,
    @SerializedName("MI")
    val currencyId: Int? = null,
)

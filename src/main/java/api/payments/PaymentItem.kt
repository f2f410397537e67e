/*
 * Gson model of one payment row, mapping short JSON keys to nullable amounts, a period, a payout
 * date string and a currency.
 */
package api.payments

import com.google.gson.annotations.SerializedName

class PaymentItem {
    @SerializedName("P")
    val period: String? = null

    @SerializedName("IN")
    val profit: Double? = null

    @SerializedName("AS")
    val payoutAvailable: Double? = null

    @SerializedName("C")
    val commission: Double? = null

    @SerializedName("PD")
    val payouts: Double? = null

    @SerializedName("B")
    val bonus: Double? = null

    @SerializedName("T")
    val transfer: Double? = null

    /**
     * The payout date is kept as a raw string, and no date parsing happens here.
     */
    @SerializedName("DP")
    val datePayout: String? = null

    @SerializedName("M")
    val currency: String? = null

    /**
     * The held sum is read from key CSH as a nullable Double, like the other amounts.
     */
    @SerializedName("CSH")
    val holdSum: Double? = null
}

/*
 * Gson model of one period's payout status, with the sums held as nullable Doubles.
 */
package api.payments

import com.google.gson.annotations.SerializedName

class PayoutStatusResponse {
    @SerializedName("P")
    val period: String? = null

    @SerializedName("SR")
    val profit: Double? = null

    @SerializedName("B")
    val balance: Double? = null

    @SerializedName("S")
    val payoutSum: Double? = null

    /**
     * The status is a raw nullable integer that is not interpreted here.
     */
    @SerializedName("ST")
    val status: Int? = null

    @SerializedName("M")
    val currency: String? = null
}

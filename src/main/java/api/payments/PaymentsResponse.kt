/*
 * Gson model that pairs payment rows under P with payout statuses under S, both nullable.
 */
package api.payments

import com.google.gson.annotations.SerializedName

class PaymentsResponse {
    @SerializedName("P")
    val payments: List<PaymentItem>? = null

    @SerializedName("S")
    val statuses: List<PayoutStatusResponse>? = null
}

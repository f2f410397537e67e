/*
 * Body for fetching one merchant's payments between two period strings, with currencyId sent under
 * the key merchantId.
 */
package api.payments

import com.google.gson.annotations.SerializedName

class PaymentsRequest(
    @SerializedName("merchantId")
    private val currencyId: Int,
    @SerializedName("startPeriod")
    private val startPeriodPayments: String,
    @SerializedName("endPeriod")
    private val endPeriodPayments: String
)

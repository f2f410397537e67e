/*
 * Gson model of an affiliate balance that exposes only holdSum, read from commissionSummHold,
 * while both ids stay private.
 */
package api.payments

import com.google.gson.annotations.SerializedName

class AffiliateBalanceResponse {
    @SerializedName("merchantId")
    private val merchantId: Int? = null

    @SerializedName("affiliateId")
    private val affiliateId: Int? = null

    @SerializedName("commissionSummHold")
    val holdSum: Double? = null
}

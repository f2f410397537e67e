/*
 * Gson wrapper for the promo code list under key L, null when absent.
 */
package app.partner.promo

import com.google.gson.annotations.SerializedName

class PromoCodesResponse {
    @SerializedName("L")
    val promoCodesList: List<PromoCodeItem>? = null
}

/*
 * Gson target for one promo code entry of a response. Every property defaults to null and stays
 * null when its short JSON key is missing, so PromoCodeItem.toModel later decides which gaps are
 * fatal.
 */
package app.partner.promo

import com.google.gson.annotations.SerializedName

class PromoCodeItem {
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("AAI")
    val agentId: Int? = null

    @SerializedName("AI")
    val partnerId: Int? = null

    @SerializedName("PI")
    val promoCodeId: Int? = null

    @SerializedName("PC")
    val promoCode: String? = null

    @SerializedName("SI")
    val siteId: Int? = null

    @SerializedName("S")
    val site: String? = null

    @SerializedName("MI")
    val mediaId: Int? = null

    @SerializedName("MCI")
    val mci: Int? = null

    @SerializedName("M")
    val merchant: String? = null

    @SerializedName("BT")
    val btag: String? = null
}

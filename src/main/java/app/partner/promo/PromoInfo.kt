/*
 * Gson target for one promo link record. Every property defaults to null and stays null when its
 * key is absent, and PromoInfo.toModel then fills in or rejects each gap.
 */
package app.partner.promo

import com.google.gson.annotations.SerializedName

class PromoInfo {
    @SerializedName("I")
    val id: Int? = null

    @SerializedName("LK")
    val link: String? = null

    @SerializedName("SI")
    val idSite: Int? = null

    @SerializedName("S")
    val site: String? = null

    @SerializedName("MI")
    val idCurrency: Int? = null

    @SerializedName("M")
    val nameCurrency: String? = null

    @SerializedName("CI")
    val idCompany: Int? = null

    @SerializedName("PC")
    val promoCode: String? = null

    @SerializedName("BT")
    val bTag: String? = null

    @SerializedName("CP")
    val countPromo: Int? = null

    @SerializedName("L")
    val limit: Int? = null

}

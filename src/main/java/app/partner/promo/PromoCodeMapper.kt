/*
 * Turns a parsed PromoCodeItem into a PromoCodeModel whose values are never null.
 */
package app.partner.promo

import app.factories.PromoCodeModel
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * The six id fields throw BadDataResponseException when null, while strings fall back to "" and
 * mci to 0. An item missing only merchant still maps, but one missing siteId fails.
 */
fun PromoCodeItem.toModel(): PromoCodeModel = PromoCodeModel(
    id = this.id ?: throw BadDataResponseException(),
    agentId = this.agentId ?: throw BadDataResponseException(),
    partnerId = this.partnerId ?: throw BadDataResponseException(),
    promoCodeId = this.promoCodeId ?: throw BadDataResponseException(),
    promoCode = this.promoCode ?: "",
    siteId = this.siteId ?: throw BadDataResponseException(),
    site = this.site ?: "",
    mediaId = this.mediaId ?: throw BadDataResponseException(),
    mci = this.mci ?: 0,
    merchant = this.merchant ?: "",
    btag = this.btag ?: ""

)

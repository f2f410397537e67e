/*
 * Maps a parsed PromoInfo to a PromoInfoModel whose values are never null.
 */
package app.partner.promo

import app.factories.PromoInfoModel
import com.dordenex.onexservice.exeptions.BadDataResponseException

/**
 * id, idSite, idCurrency and idCompany throw BadDataResponseException when null; strings become
 * "", and countPromo and limit become 0, so a missing limit maps to 0.
 */
fun PromoInfo.toModel(): PromoInfoModel = PromoInfoModel(
    id = this.id ?: throw BadDataResponseException(),
    link = this.link ?: "",
    idSite = this.idSite ?: throw BadDataResponseException(),
    site = this.site ?: "",
    idCurrency = this.idCurrency ?: throw BadDataResponseException(),
    nameCurrency = this.nameCurrency ?: "",
    idCompany = this.idCompany ?: throw BadDataResponseException(),
    promoCode = this.promoCode ?: "",
    bTag = this.bTag ?: "",
    countPromo = this.countPromo ?: 0,
    limit = this.limit ?: 0,
)

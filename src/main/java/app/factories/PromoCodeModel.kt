package app.factories

/**
 * One of the partner's promo codes: the code, the site it belongs to and the currency (merchant)
 * it is issued for.
 */
class PromoCodeModel(
    val id: Int,
    val agentId: Int,
    val partnerId: Int,
    val promoCodeId: Int,
    val promoCode: String,
    val siteId: Int,
    val site: String,
    val mediaId: Int,
    val mci: Int,
    val merchant: String,
    val btag: String,
)

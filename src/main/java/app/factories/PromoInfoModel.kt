package app.factories

/**
 * A promo code just created: the code with its site, currency and company, and how many codes the
 * site holds against its limit.
 */
class PromoInfoModel(
    val id: Int,
    val link: String,
    val idSite: Int,
    val site: String,
    val idCurrency: Int,
    val nameCurrency: String,
    val idCompany: Int,
    val promoCode: String,
    val bTag: String,
    val countPromo: Int,
    val limit: Int,
)

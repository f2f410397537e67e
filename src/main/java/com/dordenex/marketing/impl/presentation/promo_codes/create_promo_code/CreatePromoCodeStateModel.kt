/*
 * Holds the site, currency and company names and ids, with availability flags, for creating a
 * promo code.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code

data class CreatePromoCodeStateModel(
    val sites: String,
    val sitesId: Long,
    val currency: String,
    val currencyId: Long,
    val company: String,
    val companyId: Long,
    val companyCurrencyId: Long,
    val availableCompany: Boolean,
    val availableSite: Boolean,
    val availableCurrency: Boolean,
) {
    companion object {
        /**
         * A default instance with -1 for all four ids, empty names, and false for every
         * availability flag, passed positionally in field order.
         */
        fun empty() = CreatePromoCodeStateModel(
            "",
            -1,
            "",
            -1,
            "",
            -1,
            -1,
            false,
            false,
            false
        )
    }
}

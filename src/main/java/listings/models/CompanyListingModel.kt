/*
 * Holds one company listing entry with its currency, media and domain details, plus a placeholder
 * instance built by empty().
 */
package listings.models

data class CompanyListingModel(

    val companyId: Long,

    val company : String,

    val currencyId: Long,

    val mediaId: Long,

    val currencySymbol: String,

    val domain: String,

    val directLink: Boolean
) {
    companion object {
        /**
         * Placeholder: every id is -1, every string is empty and directLink is false.
         */
        fun empty(): CompanyListingModel =
            CompanyListingModel(
                companyId = -1,
                company = "",
                currencyId = -1,
                mediaId = -1,
                currencySymbol = "",
                domain = "",
                directLink = false
            )
    }
}

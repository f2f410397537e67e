/*
 * Holds one currency listing entry as an id and a name.
 */
package listings.models

data class CurrencyListingModel(

    val currencyId: Long,

    val currency : String
) {
    companion object {
        /**
         * Placeholder: currencyId is -1 and currency is empty.
         */
        fun empty(): CurrencyListingModel =
            CurrencyListingModel(
                currencyId = -1,
                currency = ""
            )
    }
}

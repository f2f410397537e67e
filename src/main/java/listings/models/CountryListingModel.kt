/*
 * Holds one country listing entry whose id is a string rather than a number.
 */
package listings.models

data class CountryListingModel(

    val id: String,

    val value: String
) {
    companion object {
        /**
         * Placeholder with both fields empty, unlike the -1 ids in sibling models.
         */
        fun empty(): CountryListingModel =
            CountryListingModel(
                id = "",
                value = ""
            )
    }
}

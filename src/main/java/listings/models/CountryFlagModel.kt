/*
 * Pairs a numeric country id with a path string.
 */
package listings.models

data class CountryFlagModel (
    val countryId: Long,

    val path: String
)

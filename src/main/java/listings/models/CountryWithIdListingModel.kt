/*
 * Same id/value pair as CountryListingModel, but the id is a Long.
 */
package listings.models

data class CountryWithIdListingModel(

    val id: Long,

    val value: String
) {
    companion object
}

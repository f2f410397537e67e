/*
 * Holds a country's id, name, phone code and image string as one value.
 */
package app.picker.results

data class CountryDialogResult(
    val id: Long,
    val countryName: String,
    val phoneCode: String,
    val image: String,
)

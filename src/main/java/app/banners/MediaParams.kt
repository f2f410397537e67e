/*
 * Holds the filter values for a banner query: currency, company, language, name and size.
 */
package app.banners

class MediaParams(
    val currencyId: Long,
    val companyId: Long,
    val languagesId: Long,
    val mediaName: String,
    val height: Int,
    val width: Int,
){
    companion object
}

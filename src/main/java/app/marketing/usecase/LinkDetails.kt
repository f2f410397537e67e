/*
 * Holds one marketing link's fields; siteId is private, so only this class can read it.
 */
package app.marketing.usecase

class LinkDetails(
    val linkId: Int,
    private val siteId: Int,
    val site: String,
    val targetPage: String,
    val subId: String,
    val link: String,
    val currency: String,
    val visible: Boolean,
) {

    companion object
}

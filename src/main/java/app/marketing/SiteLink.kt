/*
 * MarketingSiteLoader result whose id and url are both private to the class.
 */
package app.marketing

class SiteLink(
    private val id: Int,
    private val url: String,
)

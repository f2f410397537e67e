/*
 * Site entry from SiteListLoader; only siteId, url and visibility are readable outside.
 */
package app.marketing

class SiteConfig(
    val siteId: Int,
    private val partnerId: Int,
    val url: String,
    private val languageId: Int,
    private val categoryId: Int,
    val visibility: Boolean,
)

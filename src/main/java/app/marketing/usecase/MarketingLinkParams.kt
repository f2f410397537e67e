/*
 * Carries registration results; all its properties are private and it has no members, so outside
 * code cannot read them.
 */
package app.marketing.usecase

class MarketingLinkParams(
    private val id: Int,
    private val siteId: Int,
    private val currencyId: Int,
    private val companyId: Int,
    private val subId: String,
    private val targetPage: String,
    private val link: String,
    private val token: String,
    private val isPhpKod: Boolean,
    private val siteName: String,
    private val currencyName: String,
)

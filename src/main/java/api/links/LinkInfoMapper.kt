/*
 * Converts a parsed LinkResponse into MarketingLinkParams and fails fast when a required field is
 * missing.
 */
package api.links

import app.marketing.usecase.MarketingLinkParams
import com.dordenex.onexservice.exeptions.BadDataResponseException

internal fun LinkResponse.toDomain(): MarketingLinkParams {
    // The fields id, siteId, merchantId, campaignId, link, siteName and merchantName are required,
    // and they are checked in that order: the first null among them throws
    // BadDataResponseException.
    val id = id ?: throw BadDataResponseException()
    val siteId = siteId ?: throw BadDataResponseException()
    val merchantId = merchantId ?: throw BadDataResponseException()
    val campaignId = campaignId ?: throw BadDataResponseException()
    // Optional fields fall back to an empty string, or to false for isPhpKod, so their absence
    // never fails the mapping.
    val subId = subId ?: ""
    val page = page ?: ""
    val link = link ?: throw BadDataResponseException()
    val token = token ?: ""
    val isPhp = isPhpKod ?: false
    val siteName = siteName ?: throw BadDataResponseException()
    val merchantName = merchantName ?: throw BadDataResponseException()

    // The merchant fields become currencyId and currencyName, and campaignId becomes companyId.
    return MarketingLinkParams(
        id = id,
        siteId = siteId,
        currencyId = merchantId,
        companyId = campaignId,
        subId = subId,
        targetPage = page,
        link = link,
        token = token,
        isPhpKod = isPhp,
        siteName = siteName,
        currencyName = merchantName,
    )
}

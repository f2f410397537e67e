/*
 * Turns one LinkItemResponse from the links list into LinkDetails.
 */
package api.links

import app.marketing.usecase.LinkDetails
import com.dordenex.onexservice.exeptions.BadDataResponseException

internal fun LinkItemResponse.toDomain(): LinkDetails {
    // Only id, siteId and link are required, and a null in any of them throws
    // BadDataResponseException. If site, targetPage, subId or currency is missing, it becomes an
    // empty string, and a missing visible becomes false.
    val id = id ?: throw BadDataResponseException()
    val siteId = siteId ?: throw BadDataResponseException()
    val site = site ?: ""
    val targetPage = targetPage ?: ""
    val subId = subId ?: ""
    val link = link ?: throw BadDataResponseException()
    val currency = currency ?: ""
    val isVisible = visible ?: false

    return LinkDetails(
        linkId = id,
        siteId = siteId,
        site = site,
        targetPage = targetPage,
        subId = subId,
        link = link,
        currency = currency,
        visible = isVisible
    )
}

/*
 * Converts a LinkDetails into the affiliate link UI model, copying each listed field unchanged and
 * adding the corner type supplied by the caller.
 */
package marketing.affiliate

import com.dordenex.ui_core.model.CellCornersType
import app.marketing.usecase.LinkDetails

internal fun LinkDetails.toMarketingAffiliateLinkUiModel(
    cornersType: CellCornersType
) = MarketingAffiliateLinkUiModel(
    linkId = this.linkId,
    link = this.link,
    site = this.site,
    cornersType = cornersType,
    targetPage = this.targetPage,
    subId = this.subId,
    visible = this.visible,
    currency = this.currency
)

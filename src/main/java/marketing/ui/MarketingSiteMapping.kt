/*
 * Maps a site config to the row model shown in the marketing sites list.
 */
package marketing.ui

import app.marketing.SiteConfig
import com.dordenex.marketing.impl.R
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.R as UiKitR

/**
 * Prefix and id are joined with a space; for example, prefix "ID" and siteId 42 give "ID 42".
 */
fun SiteConfig.toMarketingSiteUiModel(cornersType: CellCornersType, siteIdPrefix: String) =
    MarketingSitesUiModel(
        siteId = siteId,
        siteIdAndPrefix = "$siteIdPrefix $siteId",
        siteName = url,
        cornersType = cornersType,
        visibility = visibility,
        iconRes = if (!visibility) {
            // A hidden site (visibility false) gets the show glyph from this module. A visible
            // site gets the hide glyph from the UI kit.
            R.drawable.ic_glyph_show
        } else {
            UiKitR.drawable.ic_glyph_hide
        }
    )

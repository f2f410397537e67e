package site.selection

import listings.models.MediaInfo

/**
 * selected and isBottom come from the caller. MediaInfo supplies only siteId and site.
 */
internal fun MediaInfo.toSiteUiModel(selected: Boolean, isBottom: Boolean) = SiteUiModel(
    siteId = this.siteId,
    site = this.site,
    selected = selected,
    isBottom = isBottom
)

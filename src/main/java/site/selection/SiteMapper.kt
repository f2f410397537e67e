/*
 * Builds a site row from MediaInfo; the caller supplies selected and isBottom.
 */
package site.selection

import listings.models.MediaInfo

internal fun MediaInfo.toSiteUiModel(selected: Boolean, isBottom: Boolean) = SiteUiModel(
    siteId = this.id,
    site = this.name,
    selected = selected,
    isBottom = isBottom
)

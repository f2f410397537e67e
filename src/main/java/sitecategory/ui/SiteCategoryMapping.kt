/*
 * Maps a SiteCategory to its UI model, adding selection and position flags supplied by the caller.
 */
package sitecategory.ui

import listings.models.SiteCategory

fun SiteCategory.toSiteCategoryUiModel(
    selected: Boolean,
    isBottom: Boolean
) = SiteCategoryUiModel(
    siteCategoryId = id,
    siteCategory = value,
    selected = selected,
    isBottom = isBottom
)

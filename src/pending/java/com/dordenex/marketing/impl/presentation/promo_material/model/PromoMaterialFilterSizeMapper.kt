package com.dordenex.marketing.impl.presentation.promo_material.model

import resources.ResourceManager

/**
 * Width and height start at -1, so any real size later reports a Text change.
 */
internal fun PromoMaterialFilter.toSizeUiModel(
    selected: Boolean,
    resourcesManager: ResourceManager
): PromoMaterialFilterSizeUiModel = PromoMaterialFilterSizeUiModel(
    name = resourcesManager.getString(PromoMaterialFilter.getTitleResId(this)),
    width = -1,
    height = -1,
    promoMaterialFilter = this,
    selected = selected,
    clearIconVisible = false
)

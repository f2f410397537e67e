package com.dordenex.marketing.impl.presentation.promo_material.model

import resources.ResourceManager

/**
 * The name is the filter's localized title, and the clear icon always starts hidden.
 */
internal fun PromoMaterialFilter.toIdUiModel(
    id: Long,
    selected: Boolean,
    resourcesManager: ResourceManager
): PromoMaterialFilterIdUiModel = PromoMaterialFilterIdUiModel(
    id = id,
    name = resourcesManager.getString(PromoMaterialFilter.getTitleResId(this)),
    promoMaterialFilter = this,
    selected = selected,
    clearIconVisible = false
)

/*
 * Builds a size filter UI model from a filter constant, with its title resolved, width and height
 * both -1, and the clear icon hidden.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import resources.ResourceManager

internal fun PromoMaterialFilter.toSizeUiModel(
    isSelected: Boolean,
    resourceManager: ResourceManager
): PromoMaterialFilterSizeUiModel = PromoMaterialFilterSizeUiModel(
    name = resourceManager.getString(PromoMaterialFilter.titleRes(this)),
    width = -1,
    height = -1,
    promoMaterialFilter = this,
    isSelected = isSelected,
    isClearIconVisible = false
)

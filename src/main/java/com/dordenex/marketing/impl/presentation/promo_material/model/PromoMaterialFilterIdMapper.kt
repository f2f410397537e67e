/*
 * Builds an id-carrying filter UI model from a filter constant, with its title resolved through
 * ResourceManager and the clear icon hidden.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import resources.ResourceManager

internal fun PromoMaterialFilter.toIdUiModel(
    id: Long,
    isSelected: Boolean,
    resourceManager: ResourceManager
): PromoMaterialFilterIdUiModel = PromoMaterialFilterIdUiModel(
    id = id,
    name = resourceManager.getString(PromoMaterialFilter.titleRes(this)),
    promoMaterialFilter = this,
    isSelected = isSelected,
    isClearIconVisible = false
)

/*
 * Emits the OpenSettings effect through the view model's stateChanges.
 */
package com.dordenex.marketing.impl.presentation.promo_material

internal suspend fun PromoMaterialViewModel.emitDefaultState() {
        stateChanges.emit(PromoMaterialViewModel.PromoMaterialEffect.OpenSettings)
    }

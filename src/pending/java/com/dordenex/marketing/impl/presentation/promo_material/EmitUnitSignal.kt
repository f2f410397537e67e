/*
 * Sends a bare Unit signal through the view model's unitEvents.
 */
package com.dordenex.marketing.impl.presentation.promo_material

internal suspend fun PromoMaterialViewModel.emitUnitSignal() {
        unitEvents.emit(Unit)
    }

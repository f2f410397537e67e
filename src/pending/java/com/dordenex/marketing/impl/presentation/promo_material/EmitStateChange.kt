/*
 * Emits an OpenGallery effect carrying the currently selected media through stateChanges.
 */
package com.dordenex.marketing.impl.presentation.promo_material

internal suspend fun PromoMaterialViewModel.emitStateChange() {
        stateChanges.emit(
            PromoMaterialViewModel.PromoMaterialEffect.OpenGallery(selectedMedia)
        )
    }

package com.dordenex.marketing.impl.presentation.promo_material

internal suspend fun EvbeRelMaterialViewModel.emitStateChange() {
        // Sends selectedMedia as it is when this call runs.
        stateChanges.emit(
            EvbeRelMaterialViewModel.PromoMaterialEffect.OpenGallery(selectedMedia)
        )
    }

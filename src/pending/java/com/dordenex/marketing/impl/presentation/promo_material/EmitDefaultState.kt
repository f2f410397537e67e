package com.dordenex.marketing.impl.presentation.promo_material

internal suspend fun EvbeRelMaterialViewModel.emitDefaultState() {
        // Emits the OpenSettings effect; no state is changed here.
        stateChanges.emit(EvbeRelMaterialViewModel.PromoMaterialEffect.OpenSettings)
    }

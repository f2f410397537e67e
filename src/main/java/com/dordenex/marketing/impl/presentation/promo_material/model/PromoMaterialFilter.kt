/*
 * Lists the five promo material filter kinds and maps each to the string resource for its title,
 * which the mappers use to build labels.
 */
package com.dordenex.marketing.impl.presentation.promo_material.model

import com.dordenex.ui_core.R

enum class PromoMaterialFilter {
    CURRENCY,
    LANGUAGE,
    MEDIA_NAME,
    MEDIA_SIZE,
    COMPANY;

    companion object {
        /**
         * The when is exhaustive, so a new constant will not compile until it gets a title here.
         */
        fun titleRes(type: PromoMaterialFilter): Int =
            when (type) {
                CURRENCY -> R.string.marketing_promo_materials_filter_currency
                LANGUAGE -> R.string.marketing_promo_materials_filter_language
                MEDIA_NAME -> R.string.marketing_promo_materials_filter_media_name
                MEDIA_SIZE -> R.string.marketing_promo_materials_filter_media_size
                COMPANY -> R.string.marketing_promo_materials_filter_company_chip
            }
    }
}

/*
 * Builds the adapter delegate for the clear-all chip in the promo material filter list. It
 * inflates the shared filter chip layout for ClearBannersUiItem rows and reports taps through a
 * callback that takes no argument.
 */
package com.dordenex.marketing.impl.presentation.promo_material.filter_adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.marketing.impl.presentation.promo_material.model.ClearBannersUiItem
import app.binding.PromoMaterialFilterItemBinding
import extensions.setClickListener
import org.melvorix.uikit.R
import recycler.DiffItem

fun promoMaterialClearAdapterDelegate(
    clearAllFilterClickListener: () -> Unit
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<ClearBannersUiItem, DiffItem, PromoMaterialFilterItemBinding>(
    viewBinding = { layoutInflater, parent -> PromoMaterialFilterItemBinding.inflate(layoutInflater, parent, false) }
) {
    // Set once per created holder, because the callback needs no item data and so needs no bind
    // step.
    binding.root.setClickListener {
        clearAllFilterClickListener()
    }
    binding.chip.icon = getDrawable(R.drawable.ic_glyph_clear_android)
}

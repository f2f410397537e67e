/*
 * Builds the adapter delegate for size filter chips, set up the same way as the id chips, with
 * FilterSizePayloadBinder doing the per-bind work. It also provides onBindClear, which copies the
 * bound item's clear-icon visibility, selection state and name onto the chip views.
 */
package com.dordenex.marketing.impl.presentation.promo_material.filter_adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import clicks.onClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilter
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterSizeUiModel
import app.binding.PromoMaterialFilterItemBinding
import diff.DiffItem
import org.melvorix.uikit.R

fun promoMaterialFilterSizeAdapterDelegate(
    promoMaterialFilterClickListener: (PromoMaterialFilter) -> Unit,
    clearFilterClickListener: (PromoMaterialFilter) -> Unit
) = adapterDelegateViewBinding<PromoMaterialFilterSizeUiModel, DiffItem, PromoMaterialFilterItemBinding>(
    { layoutInflater, parent -> PromoMaterialFilterItemBinding.inflate(layoutInflater, parent, false) }
) {
    val clear = binding.chip.findViewById<ImageView>(R.id.action)!!

    binding.root.onClick { promoMaterialFilterClickListener(item.promoMaterialFilter) }
    clear.onClick { clearFilterClickListener(item.promoMaterialFilter) }

    clear.setImageDrawable(getDrawable(R.drawable.ic_glyph_clear_android))
    // Stays hidden until a bind applies the item's isClearIconVisible.
    clear.isVisible = false

    // The library runs this binder on every bind of the holder, with the payload list.
    bind(
        FilterSizePayloadBinder(clear, this, this, clear),
    )
}

internal fun AdapterDelegateViewBindingViewHolder<PromoMaterialFilterSizeUiModel, PromoMaterialFilterItemBinding>.onBindClear(clearButton: ImageView) {
    updateClearButton(clearButton, this)
}

/**
 * Reads holder.item, so it reflects whichever item the holder last bound. The chip's text and
 * selection change in place, and no view is recreated.
 */
private fun updateClearButton(
    clearButton: ImageView, holder: AdapterDelegateViewBindingViewHolder<PromoMaterialFilterSizeUiModel, PromoMaterialFilterItemBinding>
) {
    clearButton.isVisible = holder.item.isClearIconVisible

    holder.binding.chip.isSelected = holder.item.isSelected
    holder.binding.chip.text = holder.item.name
}

/*
 * Builds the adapter delegate for chips of PromoMaterialFilterIdUiModel items. Each created holder
 * wires a tap on the chip and a tap on its clear icon to separate callbacks, both passing the
 * bound item's filter, then hands per-bind work to FilterIdPayloadBinder.
 */
package com.dordenex.marketing.impl.presentation.promo_material.filter_adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import clicks.onClick
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilter
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterIdUiModel
import app.binding.PromoMaterialFilterItemBinding
import diff.DiffItem
import org.melvorix.uikit.R

fun promoMaterialFilterIdAdapterDelegate(
    promoMaterialFilterClickListener: (PromoMaterialFilter) -> Unit,
    clearFilterClickListener: (PromoMaterialFilter) -> Unit
) = adapterDelegateViewBinding<PromoMaterialFilterIdUiModel, DiffItem, PromoMaterialFilterItemBinding>(
    { layoutInflater, parent -> PromoMaterialFilterItemBinding.inflate(layoutInflater, parent, false) }
) {
    // Fails with a null-pointer error if the chip layout has no view with this id.
    val clear = binding.chip.findViewById<ImageView>(R.id.action)!!

    // item is read at tap time, so a recycled holder reports the filter it currently shows.
    binding.root.onClick { promoMaterialFilterClickListener(item.promoMaterialFilter) }
    clear.onClick { clearFilterClickListener(item.promoMaterialFilter) }

    clear.setImageDrawable(getDrawable(R.drawable.ic_glyph_clear_android))
    clear.isVisible = false

    bind(
        FilterIdPayloadBinder(clear, this, clear, this),
    )
}

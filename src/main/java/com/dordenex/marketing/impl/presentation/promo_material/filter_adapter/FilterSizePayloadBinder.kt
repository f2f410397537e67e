/*
 * Acts as the bind block for a size filter chip: with no payloads it hands its clear icon to the
 * first holder's onBindClear, and otherwise it flattens the payloads into Change values and
 * applies each one in order.
 */
package com.dordenex.marketing.impl.presentation.promo_material.filter_adapter

import android.widget.ImageView
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterSizeUiModel
import app.binding.PromoMaterialFilterItemBinding

/** Binds the whole item when there are no payloads, otherwise applies each payload change. */
internal class FilterSizePayloadBinder(
    private val clearIcon: ImageView,
    private val holder: AdapterDelegateViewBindingViewHolder<PromoMaterialFilterSizeUiModel, PromoMaterialFilterItemBinding>,
    private val holder2: AdapterDelegateViewBindingViewHolder<PromoMaterialFilterSizeUiModel, PromoMaterialFilterItemBinding>,
    private val clearIcon2: ImageView,
) : (List<Any>) -> Unit {

    override fun invoke(rawPayloads: List<Any>) {
        if (rawPayloads.isEmpty()) {
            holder.onBindClear(clearIcon)

            return
        }

        // A payload that is not a Collection makes the cast throw ClassCastException, while an
        // empty inner collection adds no changes.
        rawPayloads.flatMap {
            it  as Collection<PromoMaterialFilterSizeUiModel.Change>
        }.forEach { change ->
                when (change) {
                    PromoMaterialFilterSizeUiModel.Change.Selected -> {
                        holder2.onBindClear(clearIcon2)
                    }
                    // Text refreshes only the chip label and leaves the selection and the icon as
                    // they are.
                    PromoMaterialFilterSizeUiModel.Change.Text -> {
                        holder2.binding.chip.text = holder2.item.name
                    }
                }
            }
    }
}

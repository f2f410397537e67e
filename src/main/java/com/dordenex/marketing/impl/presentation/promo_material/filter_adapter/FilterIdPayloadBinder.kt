/*
 * Acts as the bind block for an ID filter chip: with no payloads it sets the clear icon's
 * visibility and the chip's selection and text from the holder's item, and otherwise it flattens
 * the payloads into Change values and refreshes only what each one names.
 */
package com.dordenex.marketing.impl.presentation.promo_material.filter_adapter

import android.widget.ImageView
import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dordenex.marketing.impl.presentation.promo_material.model.PromoMaterialFilterIdUiModel
import app.binding.PromoMaterialFilterItemBinding

/** Binds the whole item when there are no payloads, otherwise applies each payload change. */
internal class FilterIdPayloadBinder(
    private val clearIcon: ImageView,
    private val holder: AdapterDelegateViewBindingViewHolder<PromoMaterialFilterIdUiModel, PromoMaterialFilterItemBinding>,
    private val clearIcon2: ImageView,
    private val holder2: AdapterDelegateViewBindingViewHolder<PromoMaterialFilterIdUiModel, PromoMaterialFilterItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(rawPayloads: List<Any>) {
        // An empty payload list is the full-bind case, so every visible field is written from the
        // first holder.
        if (rawPayloads.isEmpty()) {
            clearIcon.isVisible = holder.item.isClearIconVisible

            holder.binding.chip.isSelected = holder.item.isSelected
            holder.binding.chip.text = holder.item.name
            return
        }

        // Each payload must be a Collection, or the cast throws ClassCastException; for example,
        // payloads [[Text], [Selected]] run Text and then Selected.
        rawPayloads.flatMap {
            it  as Collection<PromoMaterialFilterIdUiModel.Change> }
            .forEach { change ->
                when (change) {
                    PromoMaterialFilterIdUiModel.Change.Selected -> {
                        clearIcon2.isVisible = holder2.item.isClearIconVisible
                        holder2.binding.chip.isSelected = holder2.item.isSelected
                        holder2.binding.chip.text = holder2.item.name
                    }
                    PromoMaterialFilterIdUiModel.Change.Text -> {
                        holder2.binding.chip.text = holder2.item.name
                    }
                }
            }
    }
}

/*
 * Renders each ZalbeRaFlagUiModel as a radio-button cell in a RecyclerView driven by adapter
 * delegates. pickerFlagCellDelegate inflates the cell binding, and setupHolder wires the tap
 * handler once for each holder. bindCheckState copies the item's selected state onto the radio
 * button.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.LayoutInflater
import android.view.ViewGroup
import binding.ZalbeRaFlagCellBinding
import recycler.DiffItem
import app.zalbera.ZalbeRaFlagUiModel
import views.clicks

/**
 * Claims only ZalbeRaFlagUiModel items; onChecked receives the id of a tapped flag that was
 * not yet selected.
 */
public fun pickerFlagCellDelegate(onChecked: (id: Long) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ZalbeRaFlagUiModel, DiffItem, ZalbeRaFlagCellBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup -> inflateBinding(layoutInflater, parent) },
        on = { item: DiffItem, _: List<DiffItem>, _: Int -> item is ZalbeRaFlagUiModel },
        block = { setupHolder(onChecked) },
        layoutInflater = { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

/**
 * attachToParent is false because the RecyclerView adds the view to its parent itself.
 */
private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
    ZalbeRaFlagCellBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>.setupHolder(onChecked: (id: Long) -> Unit){
    // Clicking an already selected flag does nothing
    binding.root.clicks {
        if (!item.selected) {
            onChecked.invoke(item.id)
        }
    }

    // FlagPayloadBinder receives this holder in both argument positions. The click handler above
    // reads item only when a tap happens, so a recycled holder reports whichever item it holds at
    // that moment.
    bind(FlagPayloadBinder(this, this))
}

/**
 * Keeps no state of its own and only mirrors item.selected, so calling it again on every rebind is
 * harmless.
 */
internal fun AdapterDelegateViewBindingViewHolder<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>.bindCheckState(){
    binding.radioButton.isChecked = item.selected
}

/*
 * Builds the adapter delegate for selectable picker rows. It matches ZalbeRaUiModel items,
 * inflates ZalbeRaCellBinding, sets a click listener once per holder and hands binding to
 * PayloadBinder. Clicking a row reports its id through onChecked unless the row is already
 * selected. The radio button itself changes only when the row is rebound.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ZalbeRaCellBinding
import clicks.click
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ka.DiffItem
import app.zalbera.ZalbeRaUiModel

fun pickerCellDelegate(
    onChecked: (id: Long) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<ZalbeRaUiModel, DiffItem, ZalbeRaCellBinding>(
        viewBinding = { layoutInflater, parent -> inflatePickerCell(layoutInflater, parent) },
        on = { item, _, _ -> item is ZalbeRaUiModel },
        block = { bindPickerCell(onChecked) },
        layoutInflater = { LayoutInflater.from(it.context) }
    )

private fun inflatePickerCell(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): ZalbeRaCellBinding = ZalbeRaCellBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<ZalbeRaUiModel, ZalbeRaCellBinding>.bindPickerCell(
    onChecked: (id: Long) -> Unit
) {
    // The listener is set once when the holder is created and reads item at click time, so it acts
    // on whichever row is currently bound.
    binding.root.click {
        onPickerCellClicked(onChecked, it)
    }

    bind(PayloadBinder(this))
}

/**
 * Internal so PayloadBinder can call it for both full binds and Selected payloads.
 */
internal fun AdapterDelegateViewBindingViewHolder<ZalbeRaUiModel, ZalbeRaCellBinding>.bindSelection() {
    // Смена выбранного (чекнутого) состояния ячейки
    bindCheckedState()
}

private fun AdapterDelegateViewBindingViewHolder<ZalbeRaUiModel, ZalbeRaCellBinding>.bindCheckedState() {
    binding.radioButton.isChecked = item.selected
}

private fun AdapterDelegateViewBindingViewHolder<ZalbeRaUiModel, ZalbeRaCellBinding>.onPickerCellClicked(
    onChecked: (id: Long) -> Unit,
    view: View
) {
    // Clicking an already selected row does nothing, so onChecked fires only when the selection
    // would change.
    if (!item.selected) {
        onChecked(item.id)
    }
}

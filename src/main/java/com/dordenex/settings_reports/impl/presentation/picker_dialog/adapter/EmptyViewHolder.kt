/*
 * Adapter delegate that claims each PickerItemComparator item in a DiffItem list and shows it as a
 * cell inflated from EmptyItemBinding, binding no data to it.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import app.picker.PickerItemComparator
import binding.EmptyItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import ka.DiffItem

/**
 * Matching is by type only, so any PickerItemComparator instance gets this empty cell, whatever
 * its content.
 */
fun emptyAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<PickerItemComparator, DiffItem, EmptyItemBinding>(
        viewBinding = { layoutInflater, parent -> inflateEmptyCell(layoutInflater, parent) },
        on = { item, _, _ -> item is PickerItemComparator },
        block = { bindEmptyCell() },
        layoutInflater = { LayoutInflater.from(it.context) }
    )

/**
 * attachToParent is false because RecyclerView adds the item view to the parent itself.
 */
private fun inflateEmptyCell(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): EmptyItemBinding = EmptyItemBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<PickerItemComparator, EmptyItemBinding>.bindEmptyCell() {
    // Прям пустая ячейка
}

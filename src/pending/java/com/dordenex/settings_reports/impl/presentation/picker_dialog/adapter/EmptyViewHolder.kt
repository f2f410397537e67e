package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import app.picker.PickerItemComparator
import binding.EmptyItemBinding
import Y0.b_2
import Z0.a_2
import ka.DiffItem

/**
 * Matches any PickerItemComparator item. Binding sets nothing, so item contents are never shown.
 */
fun emptyAdapterDelegate(): b_2<List<DiffItem>> =
    Z0.b_2<PickerItemComparator, DiffItem, EmptyItemBinding>(
        { layoutInflater, parent -> inflateEmptyCell(layoutInflater, parent) },
        { item, _, _ -> item is PickerItemComparator },
        { bindEmptyCell() },
        { LayoutInflater.from(it.context) }
    )

/**
 * Passing false leaves attaching the view to the list.
 */
private fun inflateEmptyCell(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): EmptyItemBinding = EmptyItemBinding.inflate(layoutInflater, parent, false)

private fun a_2<PickerItemComparator, EmptyItemBinding>.bindEmptyCell() {
    // Прям пустая ячейка
}

package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ZalbeRaCellBinding
import jc.click
import Y0.b_2
import Z0.a_2
import ka.DiffItem
import app.zalbera.ZalbeRaUiModel

fun pickerCellDelegate(
    onChecked: (id: Long) -> Unit
): b_2<List<DiffItem>> =
    Z0.b_2<ZalbeRaUiModel, DiffItem, ZalbeRaCellBinding>(
        { layoutInflater, parent -> inflatePickerCell(layoutInflater, parent) },
        { item, _, _ -> item is ZalbeRaUiModel },
        { bindPickerCell(onChecked) },
        { LayoutInflater.from(it.context) }
    )

private fun inflatePickerCell(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): ZalbeRaCellBinding = ZalbeRaCellBinding.inflate(layoutInflater, parent, false)

/**
 * The click listener is set once per holder; per-item data comes from PayloadBinder.
 */
private fun a_2<ZalbeRaUiModel, ZalbeRaCellBinding>.bindPickerCell(
    onChecked: (id: Long) -> Unit
) {
    b().root.click {
        onPickerCellClicked(onChecked, it)
    }

    // PayloadBinder gets this holder so full and partial binds share the same setters.
    a(PayloadBinder(this))
}

internal fun a_2<ZalbeRaUiModel, ZalbeRaCellBinding>.bindSelection() {
    // Смена выбранного (чекнутого) состояния ячейки
    bindCheckedState()
}

/**
 * This is the only place the radio button's checked state is set.
 */
private fun a_2<ZalbeRaUiModel, ZalbeRaCellBinding>.bindCheckedState() {
    b().radioButton.isChecked = e().selected
}

private fun a_2<ZalbeRaUiModel, ZalbeRaCellBinding>.onPickerCellClicked(
    onChecked: (id: Long) -> Unit,
    view: View
) {
    // Tapping an already selected cell does nothing, so a selection cannot be cleared by tapping
    // it.
    if (!e().selected) {
        onChecked(e().id)
    }
}

package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import Y0.b_2
import Z0.a_2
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
public fun pickerFlagCellDelegate(onChecked: (id: Long) -> Unit): b_2<List<DiffItem>> =
    Z0.b_2<ZalbeRaFlagUiModel, DiffItem, ZalbeRaFlagCellBinding>(
        { layoutInflater: LayoutInflater, parent: ViewGroup -> inflateBinding(layoutInflater, parent) },
        { item: DiffItem, _: List<DiffItem>, _: Int -> item is ZalbeRaFlagUiModel },
        { setupHolder(onChecked) },
        { parent: ViewGroup -> LayoutInflater.from(parent.context) }
    )

private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
    ZalbeRaFlagCellBinding.inflate(layoutInflater, parent, false)

private fun a_2<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>.setupHolder(onChecked: (id: Long) -> Unit){
    // Clicking an already selected flag does nothing
    b().root.clicks {
        if (!e().selected) {
            onChecked.invoke(e().id)
        }
    }

    // The same holder serves both the full bind and the payload-only rebind.
    a(PayloadBinder(this, this))
}

internal fun a_2<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>.bindCheckState(){
    // Shared by full binds and SelectedFlagChange payloads, so the radio button mirrors selected
    // in both paths.
    b().radioButton.isChecked = e().selected
}

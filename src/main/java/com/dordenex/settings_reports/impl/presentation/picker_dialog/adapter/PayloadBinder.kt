/*
 * Binds a picker row's data into its view and serves as the callback a holder passes to bind. With
 * no payloads it binds the title, selection and separator in full. With payloads it flattens them
 * into ZalbeRaUiModel.Change values and rebinds only the selection for each Selected change.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import android.view.View
import binding.ZalbeRaCellBinding
import com.dordenex.ui_core.model.CellCornersType
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.zalbera.ZalbeRaUiModel

internal class PayloadBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ZalbeRaUiModel, ZalbeRaCellBinding>
) : (List<Any>) -> Unit {

    override fun invoke(payloads: List<Any>) {
        payloads.handlePayloads()
    }

    private fun List<Any>.handlePayloads() {
        if (isEmpty()) {
            // фулл бинд
            bindAll()
        } else {
            // частичное обновление вьюхи, только изменившихся данных
            bindChanges()
        }
    }

    private fun bindAll() {
        holder.binding.title.title = holder.item.title
        holder.bindSelection()
        // The separator is hidden only for BOTTOM corners and shown for every other corner type.
        holder.binding.separator.visibility =
            if (holder.item.cornersType != CellCornersType.BOTTOM) {
                View.VISIBLE
            } else {
                View.GONE
            }
    }

    /**
     * Each payload must be a collection of ZalbeRaUiModel.Change; anything else throws
     * ClassCastException.
     */
    private fun List<Any>.bindChanges() = flatMap {
        (it as Collection<*>)
    }.forEach {
        // Selected is the only change handled; several Selected entries just rebind the same radio
        // state again.
        when (it as ZalbeRaUiModel.Change) {
            ZalbeRaUiModel.Change.Selected -> holder.bindSelection()
        }
    }
}

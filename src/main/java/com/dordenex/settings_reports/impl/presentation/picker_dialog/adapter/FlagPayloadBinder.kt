/*
 * Serves as a flag cell's bind lambda: an empty payload list means a full bind through holder, and
 * a non-empty one applies only the listed changes through payloadHolder. A selection change
 * therefore skips rebinding the title, separator and icon.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import android.view.View
import binding.ZalbeRaFlagCellBinding
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.R
import app.zalbera.ZalbeRaFlagUiModel

public class FlagPayloadBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>,
    private val payloadHolder: AdapterDelegateViewBindingViewHolder<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>,
): (List<Any>) -> Unit{
    override fun invoke(payloads: List<Any>) {
        if (payloads.isEmpty()) {
            holder.run {
                binding.title.title = item.title

                bindCheckState()

                // The separator shows under every cell except one with BOTTOM corners, the last of
                // its group.
                binding.separator.visibility = if (item.cornersType != CellCornersType.BOTTOM) View.VISIBLE else View.GONE

                binding.cellLeftIcon.loadImage(item.url, R.drawable.ic_flag_placeholder)
            }
        } else {
            // Each payload is taken as a collection of changes, and the collections are flattened
            // into one sequence, so several payloads are all applied.
            payloads.flatMap { it as Collection<ZalbeRaFlagUiModel.Change> }
                .forEach { flagChange ->
                    when (flagChange) {
                        ZalbeRaFlagUiModel.Change.Selected ->
                            payloadHolder.bindCheckState()
                    }
                }
        }
    }
}

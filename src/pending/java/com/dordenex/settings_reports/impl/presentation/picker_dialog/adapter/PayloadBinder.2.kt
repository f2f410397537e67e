package com.dordenex.settings_reports.impl.presentation.picker_dialog.adapter

import Z0.a_2
import android.view.View
import binding.ZalbeRaFlagCellBinding
import com.dordenex.ui_core.model.CellCornersType
import org.melvorix.uikit.R
import app.zalbera.ZalbeRaFlagUiModel

public class PayloadBinder(
    private val holder: a_2<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>,
    private val payloadHolder: a_2<ZalbeRaFlagUiModel, ZalbeRaFlagCellBinding>,
): (List<Any>) -> Unit{
    override fun invoke(payloads: List<Any>) {
        // No payloads means a full bind of title, check state, separator and icon.
        if (payloads.isEmpty()) {
            holder.run {
                b().title.setTitle(e().title)

                bindCheckState()

                // Only a BOTTOM cell hides its separator; every other corners type shows it.
                b().separator.visibility = if (e().cornersType != CellCornersType.BOTTOM) View.VISIBLE else View.GONE

                b().cellLeftIcon.s(e().url, R.drawable.ic_flag_placeholder)
            }
        } else {
            // Each payload must be a collection of FlagChange, or the cast throws. Only the radio
            // button is rebound.
            payloads.flatMap { it as Collection<ZalbeRaFlagUiModel.FlagChange> }
                .forEach { flagChange ->
                    when (flagChange) {
                        ZalbeRaFlagUiModel.FlagChange.SelectedFlagChange ->
                            payloadHolder.bindCheckState()
                    }
                }
        }
    }
}

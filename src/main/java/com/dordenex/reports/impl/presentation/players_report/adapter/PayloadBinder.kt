/*
 * Binds an expandable report cell, either fully or in part. When the payload list is empty, it
 * reads the holder's current item and redraws the title, corners, separator, expanded state and
 * sub-item rows. Otherwise it merges every payload into one list of CellExpandablePayload values
 * and runs a partial update for each one. The holder and rows passed in are those that
 * PlayersReportViewHolder.kt registers, and the bind helpers it calls live in that file.
 */
package com.dordenex.reports.impl.presentation.players_report.adapter

import androidx.core.view.isVisible
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.dordenex.ui_common.extentions.collapseView
import com.dordenex.ui_common.extentions.expandView
import reports.binding.CellExpandableBinding
import reports.binding.CellSubItemBinding
import app.ui.cells.CellExpandableUiModel
import app.ui.cells.CellExpandableUiModel.CellExpandablePayload

/**
 * Binds the whole cell when no payloads are given, otherwise applies each received payload.
 */
internal class PayloadBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
    private val subItems: List<CellSubItemBinding>,
    private val payloadHolder: AdapterDelegateViewBindingViewHolder<CellExpandableUiModel, CellExpandableBinding>,
    private val payloadSubItems: List<CellSubItemBinding>,
) : Function1<List<Any>, Unit> {
    /**
     * Implementing Function1 lets an instance be passed straight to the holder's bind call.
     */
    override fun invoke(payloads: List<Any>) {
        applyPayloads(payloads)
    }

    /**
     * Each payload is cast to a collection without type checks, so this annotation silences that
     * warning.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyPayloads(payloads: List<Any>) {
        // An empty payload list is the RecyclerView signal for a full bind, so every part of the
        // cell is set from the item.
        if (payloads.isEmpty()) {
            bindTitle(holder)
            bindCornersAndSeparator(holder)
            val llExpandable = holder.binding.llExpandable
            // On a full bind, visibility is set directly from the item's expanded flag, with no
            // animation.
            llExpandable.isVisible = holder.item.expanded
            bindCells(subItems, holder)
            holder.binding.accordion.expanded = holder.item.expanded
        } else {
            val bundle = mutableListOf<CellExpandablePayload>()
            // Each payload must be a Collection; a payload of any other type throws
            // ClassCastException here.
            payloads.forEach { payload -> bundle.addAll(payload as Collection<CellExpandablePayload>) }
            // Payloads run in the order received. A duplicate entry, such as two SubItemsPayload
            // values, repeats its update.
            bundle.forEach { payload ->
                when (payload) {
                    CellExpandablePayload.AmountPayload -> bindTitle(payloadHolder)
                    CellExpandablePayload.CornersPayload -> bindCornersAndSeparator(payloadHolder)
                    CellExpandablePayload.CollapsePayload -> payloadHolder.binding.llExpandable.collapseView(
                        payloadHolder.binding.accordion
                    )
                    CellExpandablePayload.ExpandPayload -> payloadHolder.binding.llExpandable.expandView(
                        payloadHolder.binding.accordion
                    )
                    CellExpandablePayload.SubItemsPayload -> bindCells(payloadSubItems, payloadHolder)
                }
            }
        }
    }
}

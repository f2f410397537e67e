/*
 * Builds a RecyclerView adapter delegate that inflates the ticket status cell for TicketUiModel
 * items and fills in its amount, date, corners and status. A full bind runs all four binders. A
 * bind with payloads reruns only the binders that match the listed changes. The binders read the
 * holder's current item, so they depend on the delegate having bound a TicketUiModel first.
 */
package com.dordenex.reports.impl.presentation.payment_history.ticketstatus.recycler

import android.content.res.ColorStateList
import android.view.LayoutInflater
import bindingdelegates.DelegateViewHolder
import bindingdelegates.ViewBindingAdapterDelegate
import cells.setCellCorners
import com.dordenex.ui_common.ColorResolver
import reports.binding.CellTicketStatusBinding
import delegates.AdapterDelegate
import diff.DiffItem
import app.ticket.ui.TicketUiModel
import app.ticket.ui.TicketUiModel.TicketUiChange
import viewtint.ViewTintHelper

fun cellTicketStatusAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    ViewBindingAdapterDelegate<TicketUiModel, DiffItem, CellTicketStatusBinding>(
        { layoutInflater, parent ->
            CellTicketStatusBinding.inflate(layoutInflater, parent, false)
        },
        { item, _, _ -> item is TicketUiModel },
        {
            // Empty payloads mean a full bind, such as a fresh or recycled holder. Non-empty
            // payloads come from diffing and carry only partial changes.
            bind { payloads ->
                if (payloads.isEmpty()) {
                    bindTitle()
                    bindValue()
                    bindCellState()
                    bindStatus()
                } else {
                    // Each payload is a collection of changes; only the changed parts are rebound.
                    val changes: List<TicketUiChange> = buildList {
                        payloads.forEach { payload ->
                            @Suppress("UNCHECKED_CAST")
                            addAll(payload as Collection<TicketUiChange>)
                        }
                    }
                    // Changes from several payloads are not merged, so the same binder can run
                    // twice, which just repeats the same assignment.
                    changes.forEach { change ->
                        when (change) {
                            TicketUiChange.AmountChange -> bindTitle()
                            TicketUiChange.DateChange -> bindValue()
                            TicketUiChange.IconChange -> bindStatus()
                            TicketUiChange.CornersChange -> bindCellState()
                        }
                    }
                }
            }
        },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun DelegateViewHolder<TicketUiModel, CellTicketStatusBinding>.bindTitle() {
    binding.title.title = item.amount
}

private fun DelegateViewHolder<TicketUiModel, CellTicketStatusBinding>.bindCellState() {
    binding.root.setCellCorners(item.corners)
}

private fun DelegateViewHolder<TicketUiModel, CellTicketStatusBinding>.bindValue() {
    binding.rightLabel.text = item.date
}

private fun DelegateViewHolder<TicketUiModel, CellTicketStatusBinding>.bindStatus() {
    // Caption, icon and tint all derive from historyCellType, which is why a single IconChange
    // rebinds all three together.
    binding.title.setCaption(binding.root.context.getString(item.historyCellType.getStringRes()))
    binding.icon.setImageResource(item.historyCellType.getDrawableRes())

    // The attribute from getBackgroundRes is resolved to a color in the cell's context and then
    // applied as the icon tint.
    ViewTintHelper.applyTint(
        binding.icon,
        ColorStateList.valueOf(
            ColorResolver.resolveColor(
                binding.root.context,
                item.historyCellType.getBackgroundRes()
            )
        )
    )
}

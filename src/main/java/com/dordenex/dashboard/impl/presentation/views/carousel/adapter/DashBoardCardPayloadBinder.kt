/*
 * Rebinds a dashboard card from RecyclerView payloads. With no payloads the whole card info is set
 * from the holder's item. Otherwise the payload collections are flattened and the card info is set
 * once per entry.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel.adapter

import bindingdelegates.DelegateViewHolder
import dashboard.binding.DashboardCardItemBinding

internal class DashBoardCardPayloadBinder(
    private val holder: DelegateViewHolder<DashBoardCardUiModel, DashboardCardItemBinding>
) : (List<Any>) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(payloads: List<Any>) {
        // An empty list is how RecyclerView asks for a full bind, as for a newly bound holder.
        if (payloads.isEmpty()) {
            (holder.binding as DashboardCardItemBinding).card.setInfo(holder.item)
            return
        }

        // Each payload must be a Collection, as getChangePayload returns; any other object throws
        // ClassCastException here.
        val rawPayloads = payloads
            .flatMap { it as Collection<DashBoardCardUiModel.Payload> }

        // Every payload entry triggers a rebind of the card info
        rawPayloads.forEach { _ ->
            (holder.binding as DashboardCardItemBinding).card.setInfo(
                holder.item
            )
        }
    }
}

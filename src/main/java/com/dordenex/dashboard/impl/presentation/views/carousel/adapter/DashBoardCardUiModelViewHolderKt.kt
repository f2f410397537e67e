/*
 * Builds the adapter delegate for dashboard cards. It claims list items that are
 * DashBoardCardUiModel and inflates DashboardCardItemBinding with the inflater from
 * ParentInflaterProvider. For each new holder it registers a DashBoardCardPayloadBinder as the
 * bind callback, which handles both full and payload binds.
 */
package com.dordenex.dashboard.impl.presentation.views.carousel.adapter

import delegates.AdapterDelegate
import bindingdelegates.DelegateViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import dashboard.binding.DashboardCardItemBinding
import diff.DiffItem

internal fun dashBoardCardUiModelAdapterDelegate(): AdapterDelegate<List<DiffItem>> {
    return adapterDelegateViewBinding<DashBoardCardUiModel, DiffItem, DashboardCardItemBinding>(
        ::inflateBinding,
        { item, _, _ -> item is DashBoardCardUiModel },
        ParentInflaterProvider,
    ) { configureBinding(this) }
}

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): DashboardCardItemBinding {
    // attachToParent is false because RecyclerView adds the item view to its parent itself.
    return DashboardCardItemBinding.inflate(layoutInflater, parent, false)
}

private fun configureBinding(
    holder: DelegateViewHolder<DashBoardCardUiModel, DashboardCardItemBinding>
) {
    holder.bind(DashBoardCardPayloadBinder(holder))
}

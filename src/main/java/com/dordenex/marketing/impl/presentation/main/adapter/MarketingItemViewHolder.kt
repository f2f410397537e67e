/*
 * Creates the list adapter delegate that draws each MarketingUiModel row of a DiffItem list and
 * reports a tap as that row's MarketingType. adapterDelegateViewBinding receives the binding
 * factory, the type check, the inflater source and a setup block. The setup block wires the click
 * listener once per view holder and registers bind to fill the views.
 */
package com.dordenex.marketing.impl.presentation.main.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.setThrottledClickListener
import app.recycler.DiffItem
import app.ui.cells2.setCellCorners
import app.binding.MarketingMenuItemBinding
import com.dordenex.marketing.impl.presentation.main.MarketingType
import com.dordenex.marketing.impl.presentation.main.MarketingUiModel

fun marketingAdapterDelegate(marketingClickListener: (MarketingType) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<MarketingUiModel, DiffItem, MarketingMenuItemBinding>(
        ::createBinding,
        { item, _, _ -> item is MarketingUiModel },
        // Inflater taken from the parent's context
        { parent -> LayoutInflater.from(parent.context) },
        { bindDelegate(marketingClickListener, this) }
    )

/**
 * attachToParent is false because the RecyclerView adds the item view to the parent itself.
 */
private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
    MarketingMenuItemBinding.inflate(layoutInflater, parent, false)

/**
 * viewHolder is the same object as the receiver. The listener reads viewHolder.item when the tap
 * happens, not when it is set, so a recycled holder reports the item bound to it at that moment.
 */
private fun AdapterDelegateViewBindingViewHolder<MarketingUiModel, MarketingMenuItemBinding>.bindDelegate(
    onClick: (MarketingType) -> Unit,
    viewHolder: AdapterDelegateViewBindingViewHolder<MarketingUiModel, MarketingMenuItemBinding>
) {

    val onItemClick: (View) -> Unit = {
        onClick(viewHolder.item.marketingType)
    }

    viewHolder.binding.scContainer.setThrottledClickListener(onClickAction = onItemClick)

    // Runs on every rebind, so title, corners and icon are all set again each time and no value
    // carries over from an earlier item.
    bind {
        viewHolder.binding.title.title = viewHolder.item.title
        viewHolder.binding.scContainer.setCellCorners(viewHolder.item.cornersType)
        viewHolder.binding.icon.setImageResource(viewHolder.item.iconRes)
    }
}

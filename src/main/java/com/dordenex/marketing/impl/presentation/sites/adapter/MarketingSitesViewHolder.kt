/*
 * Builds the list adapter delegate for site rows: it inflates the row binding, sizes the label
 * icon, wires label clicks to the listener and registers the payload binder for every bind.
 */
package com.dordenex.marketing.impl.presentation.sites.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.MarketingItemBinding
import clicks.onItemClick
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import marketing.ui.MarketingSitesUiModel
import org.melvorix.uikit.R
import recycler.DiffItem

fun marketingSitesAdapterDelegate(
    marketingSitesClickListener: (Int, String, Boolean) -> Unit
) = adapterDelegateViewBinding<MarketingSitesUiModel, DiffItem, MarketingItemBinding>(
    { layoutInflater, parent -> createBinding(layoutInflater, parent) }
) {
    bindItem(marketingSitesClickListener, this)
}

private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup): MarketingItemBinding {
    return MarketingItemBinding.inflate(layoutInflater, parent, false)
}

/**
 * Runs once per created holder, so sizing and the click listener are not redone on rebinds; the
 * click reads holder.item when tapped, so it reports the site bound at that moment.
 */
private fun bindItem(
    marketingSitesClickListener: (Int, String, Boolean) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<MarketingSitesUiModel, MarketingItemBinding>
) {
    val iconSize = holder.context.resources.getDimensionPixelSize(R.dimen.size_24)
    // If the label has no view with this id, the safe call skips the resizing.
    holder.binding.crlLabel.findViewById<ImageView>(R.id.icon)?.apply {
        layoutParams.height = iconSize
        layoutParams.width = iconSize
    }
    holder.binding.crlLabel.onItemClick {
        marketingSitesClickListener.invoke(
            holder.item.siteId,
            holder.item.siteName,
            holder.item.visibility
        )
    }
    holder.bind(MarketingSitesPayloadBinder(holder))
}

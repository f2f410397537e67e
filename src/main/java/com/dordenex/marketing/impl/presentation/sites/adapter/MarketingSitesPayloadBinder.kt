/*
 * Fills a site row's views from its current item: with no payloads it sets the background corners,
 * title, subtitle and label icon, and with payloads it updates only the views named by each
 * change. The class is itself a function over the payload list, so it can be handed to the
 * holder's bind callback and run on every bind.
 */
package com.dordenex.marketing.impl.presentation.sites.adapter

import app.binding.MarketingItemBinding
import app.ui.cells2.setCellBackgroundFromCorners
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import icons.resolve
import marketing.ui.MarketingSitesUiModel
import marketing.ui.MarketingSitesUiModel.SiteChange

class MarketingSitesPayloadBinder(
    private val holder: AdapterDelegateViewBindingViewHolder<MarketingSitesUiModel, MarketingItemBinding>
) : (List<Any>) -> Unit {

    override fun invoke(rawPayloads: List<Any>) {
        holder.bindPayloads(rawPayloads)
    }

    private fun AdapterDelegateViewBindingViewHolder<MarketingSitesUiModel, MarketingItemBinding>.bindPayloads(rawPayloads: List<Any>) {
        // An empty payload list means a full bind, so every view is refreshed from the item.
        if (rawPayloads.isEmpty()) {
            binding.scContainer.setCellBackgroundFromCorners(item.cornersType)

            binding.title.title = item.siteName
            binding.title.subtitle = item.siteIdAndPrefix
            binding.crlLabel.setIcon(context.resolve(item.iconRes))
        } else {
            // Each payload is a collection of changes; flatten them before applying.
            val payloads = mutableListOf<SiteChange>().apply {
                // Each payload is cast unchecked to a collection of SiteChange, and a payload of
                // another type throws a ClassCastException here.
                rawPayloads.forEach { addAll(it as Collection<SiteChange>) }
            }
            payloads.forEach { payload ->
                when (payload) {
                    SiteChange.Corners ->
                        binding.scContainer.setCellBackgroundFromCorners(item.cornersType)

                    SiteChange.Hidden ->
                        binding.crlLabel.setIcon(context.resolve(item.iconRes))

                    SiteChange.SiteIdAndPrefix -> binding.title.subtitle = item.siteIdAndPrefix

                    SiteChange.SiteName -> binding.title.title = item.siteName
                }
            }
        }
    }
}

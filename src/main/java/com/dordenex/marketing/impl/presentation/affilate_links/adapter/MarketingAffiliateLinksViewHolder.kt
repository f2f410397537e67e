/*
 * Builds a list adapter delegate that shows affiliate link items, wiring two click callbacks and
 * binding either the whole item or only the fields named in change payloads. Icon sizing and
 * listeners run once per created view holder, while the bind block reruns each time an item is
 * bound or partially updated.
 */
package com.dordenex.marketing.impl.presentation.affilate_links.adapter

import android.widget.ImageView
import app.ui.cells2.setCellCorners
import clicks.setOnViewHolderClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.MarketingItemBinding
import diffutil.DiffItem
import marketing.affiliate.MarketingAffiliateLinkUiModel
import marketing.affiliate.MarketingAffiliateLinkUiModel.AffiliateLinkChange
import org.melvorix.uikit.R

internal fun createAdapterDelegate(
    marketingAffiliateLinkVisibleClickListener: (String) -> Unit,
    marketingAffiliateLinkClickListener: (MarketingAffiliateLinkUiModel) -> Unit
): AdapterDelegate<List<DiffItem>> {
    return adapterDelegateViewBinding<MarketingAffiliateLinkUiModel, DiffItem, MarketingItemBinding>(
        {
                layoutInflater,
                parent,
            ->
            MarketingItemBinding.inflate(layoutInflater, parent, false)
        },
    ) {
        val iconSize = context.resources.getDimensionPixelSize(org.melvorix.uikit.R.dimen.size_24)
        // The label's icon is forced to the 24 size dimension; the safe call skips resizing when
        // no view with that id exists.
        binding.crlLabel.findViewById<ImageView>(R.id.icon)?.apply {
            layoutParams.height = iconSize
            layoutParams.width = iconSize
        }

        // Listeners read item at click time, so they report whichever item is currently bound
        // rather than the one present at creation.
        setOnViewHolderClickListener(binding.crlLabel) {
            marketingAffiliateLinkVisibleClickListener.invoke(item.link)
        }

        setOnViewHolderClickListener(binding.scContainer) {
            marketingAffiliateLinkClickListener.invoke(item)
        }

        val payloadViewHolder = this

        // Without payloads the whole item is bound, otherwise only the changed parts.
        bind { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                binding.scContainer.setCellCorners(item.cornersType)
                binding.title.title = item.site
                binding.title.subtitle = item.link
            } else {
                // Payloads from several queued partial updates are flattened together, so payloads
                // [Site] and [Link, Corners] update the title, subtitle and corners in one pass.
                val changes = rawPayloads.flatMap { it as Collection<AffiliateLinkChange> }
                changes.forEach { change ->
                    when (change) {
                        AffiliateLinkChange.Corners -> {
                            payloadViewHolder.binding.scContainer.setCellCorners(payloadViewHolder.item.cornersType)
                        }
                        AffiliateLinkChange.Site -> {
                            payloadViewHolder.binding.title.title = payloadViewHolder.item.site
                        }
                        AffiliateLinkChange.Link -> {
                            payloadViewHolder.binding.title.subtitle = payloadViewHolder.item.link
                        }
                    }

                }
            }
        }
    }
}

/*
 * Builds the list delegate for a promo code row: a cell with the site as its title, the code as
 * its subtitle and an icon label. Tapping the label passes the site and the code to the copy
 * listener, and tapping the cell passes the whole item to the click listener. Each bind is either
 * full or partial, depending on the payloads the adapter passes in.
 */
package com.dordenex.marketing.impl.presentation.promo_codes.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import app.binding.MarketingItemBinding
import app.ui.cells2.setCellCorners
import icons.resolve
import clicks.setDebouncedOnClick
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem
import marketing.promo.ui.PromoCodeUiModel
import org.melvorix.uikit.R

fun promoCodeAdapterDelegate(
    promoCodeCopyClipBoardClickListener: (String, String) -> Unit,
    promoCodeClickListener: (PromoCodeUiModel) -> Unit,
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<PromoCodeUiModel, DiffItem, MarketingItemBinding>(
        ::inflateBinding,
    ) {
        setupViewHolder(promoCodeCopyClipBoardClickListener, promoCodeClickListener)
    }

/**
 * Inflates the row without attaching it to the parent, because the RecyclerView adds the row
 * itself.
 */
private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
    MarketingItemBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<PromoCodeUiModel, MarketingItemBinding>.setupViewHolder(
    copyClipBoardClickListener: (String, String) -> Unit,
    clickListener: (PromoCodeUiModel) -> Unit,
) = with(binding) {
    val size = context.resources.getDimensionPixelSize(R.dimen.size_24)
    // Runs once per holder, at creation and not on each bind. The label's icon, if the layout has
    // one, is set to the size_24 dimension in both directions.
    crlLabel.findViewById<ImageView>(R.id.icon)?.layoutParams?.let {
        it.height = size
        it.width = size
    }

    // Both listeners read item when the click happens, so a recycled holder reports the item bound
    // at that moment.
    crlLabel.setDebouncedOnClick {
        copyClipBoardClickListener(item.site, item.promoCode)
    }
    scContainer.setDebouncedOnClick {
        clickListener(item)
    }
    bind {
        // An empty payload list means a full bind of a new or recycled holder, so every field is
        // set. Otherwise each payload must be a collection of PromoCodeChange, or the
        // cast throws.
        if (it.isEmpty()) {
            scContainer.setCellCorners(item.cornersType)
            title.title = item.site
            title.subtitle = item.promoCode
            crlLabel.setIcon(context.resolve(item.iconRes))
        } else {
            // Partial update: only the changed parts are rebound
            it.flatMap { it as Collection<PromoCodeUiModel.PromoCodeChange> }
                .forEach {
                    when (it) {
                        PromoCodeUiModel.PromoCodeChange.Corners -> scContainer.setCellCorners(
                            item.cornersType
                        )

                        PromoCodeUiModel.PromoCodeChange.Site -> title.title = item.site

                        PromoCodeUiModel.PromoCodeChange.PromoCode -> title.subtitle = (
                            item.promoCode
                        )
                    }
                }
        }
    }
}

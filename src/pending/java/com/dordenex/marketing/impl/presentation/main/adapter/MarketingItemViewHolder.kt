package com.dordenex.marketing.impl.presentation.main.adapter

import Y0.b_2
import Z0.a_2
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.clicks.setThrottledClickListener
import app.recycler.DiffItem
import app.ui.cells2.setCellCorners
import app.binding.MarketingMenuItemBinding
import com.dordenex.marketing.impl.presentation.main.MarketingType
import com.dordenex.marketing.impl.presentation.main.MarketingUiModel

/**
 * Claims only MarketingUiModel items, so other DiffItem types fall to other delegates.
 */
fun marketingAdapterDelegate(marketingClickListener: (MarketingType) -> Unit): b_2<List<DiffItem>> =
    Z0.b_2<MarketingUiModel, DiffItem, MarketingMenuItemBinding>(
        ::createBinding,
        { item, _, _ -> item is MarketingUiModel },
        { bindDelegate(marketingClickListener, this) },
        // Inflater taken from the parent's context
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun createBinding(layoutInflater: LayoutInflater, parent: ViewGroup) =
    MarketingMenuItemBinding.inflate(layoutInflater, parent, false)

private fun a_2<MarketingUiModel, MarketingMenuItemBinding>.bindDelegate(
    onClick: (MarketingType) -> Unit,
    viewHolder: a_2<MarketingUiModel, MarketingMenuItemBinding>
) {

    // Looks up the type only when clicked, not when the listener is set.
    val onItemClick: (View) -> Unit = {
        onClick(viewHolder.e().marketingType)
    }

    // Set once per holder, outside the binding block, so rebinding does not add listeners.
    viewHolder.b().scContainer.setThrottledClickListener(onClickAction = onItemClick)

    a {
        viewHolder.b().title.setTitle(viewHolder.e().title)
        viewHolder.b().scContainer.setCellCorners(viewHolder.e().cornersType)
        viewHolder.b().icon.setImageResource(viewHolder.e().iconRes)
    }
}

/*
 * Builds the adapter delegate for placeholder rows, matching any list item that is a
 * DefaultItemDiffCallback. The item's data is never read, because no bind block is registered. The
 * shimmer on the row's root runs only while the view is attached to the window, so placeholders
 * that scroll off or are recycled stop animating.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.ShimmerBannerBinding
import diff.DiffItem
import app.promo.banner.DefaultItemDiffCallback
import shimmer.ShimmerAnimationHelper

internal fun materialBannerShimmerAdapterDelegate() =
    adapterDelegateViewBinding<DefaultItemDiffCallback, DiffItem, ShimmerBannerBinding>(
        viewBinding = { inflater, parent -> createShimmerBinding(inflater, parent) },
        on = { item, _, _ -> item is DefaultItemDiffCallback },
        block = { bindShimmerItem() },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun createShimmerBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ShimmerBannerBinding {
    // attachToRoot is false because RecyclerView adds the item view to the parent itself.
    return ShimmerBannerBinding.inflate(layoutInflater, parent, false)
}

/**
 * The delegate's block runs once per created holder, not on each bind, so each holder registers
 * these two callbacks once.
 */
private fun AdapterDelegateViewBindingViewHolder<DefaultItemDiffCallback, ShimmerBannerBinding>.bindShimmerItem() {
    // Holder lifecycle callbacks: the first starts the shimmer, the second stops it.
    onViewAttachedToWindow { startShimmer() }
    onViewDetachedFromWindow { stopShimmer() }
}

private fun AdapterDelegateViewBindingViewHolder<DefaultItemDiffCallback, ShimmerBannerBinding>.startShimmer() {
    val layout = binding.root
    ShimmerAnimationHelper.start(layout)
}

private fun AdapterDelegateViewBindingViewHolder<DefaultItemDiffCallback, ShimmerBannerBinding>.stopShimmer() {
    val layout = binding.root
    ShimmerAnimationHelper.stop(layout)
}

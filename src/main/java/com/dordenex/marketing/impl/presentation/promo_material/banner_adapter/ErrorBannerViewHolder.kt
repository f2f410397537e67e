/*
 * Builds the adapter delegate for rows whose item is a LoaderItemDiffCallback, inflating the error
 * layout for them. The refresh text is wired once, when the holder is created. A tap calls
 * errorBannerClickListener with no arguments, so the callback never learns which row or item was
 * tapped.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.ErrorLoaderBannerItemBinding
import diff.DiffItem
import app.promo.banner.LoaderItemDiffCallback

internal fun errorBannerItemAdapterDelegate(errorBannerClickListener: () -> Unit) =
    adapterDelegateViewBinding<LoaderItemDiffCallback, DiffItem, ErrorLoaderBannerItemBinding>(
        viewBinding = { inflater, parent -> createErrorBannerBinding(inflater, parent) },
        on = { item, _, _ -> item is LoaderItemDiffCallback },
        block = { bindErrorBanner(errorBannerClickListener) },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun createErrorBannerBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup
): ErrorLoaderBannerItemBinding {
    return ErrorLoaderBannerItemBinding.inflate(layoutInflater, parent, false)
}

private fun AdapterDelegateViewBindingViewHolder<LoaderItemDiffCallback, ErrorLoaderBannerItemBinding>.bindErrorBanner(
    errorBannerClickListener: () -> Unit
) {
    val refreshButton = binding.refreshTv
    // setOnClickListener is called in the creation block, not in a bind block, so rebinding never
    // adds a second listener.
    refreshButton.setOnClickListener { onErrorBannerClick(errorBannerClickListener) }
}

/**
 * Passes the tap straight through and reads no holder state.
 */
private fun onErrorBannerClick(errorBannerClickListener: () -> Unit) {
    errorBannerClickListener()
}

/*
 * Finishes the loading phase that renderBanner starts for one banner holder, since Glide calls
 * exactly one of these two methods when a load ends. On success it makes the root clickable, shows
 * the save and full-screen controls and keeps the image at the item's fixHeight. On failure it
 * makes the root unclickable, shows only the error text and collapses the image to zero height.
 * Both methods return false, so Glide still handles the result or error on the target itself.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import app.binding.BannerItemBinding
import app.promo.banner.MarketingBannerUiModel
import shimmer.ShimmerAnimationHelper

// Stops the loading shimmer and switches the banner to its loaded or error state.
internal class BannerImageLoadListener(
    private val holder: AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>
) : RequestListener<Drawable> {
    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>?,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        val layout = holder.binding.root
        ShimmerAnimationHelper.stop(layout)
        holder.binding.root.isClickable = true
        holder.setBannerState(showControls = true, showShimmer = false, showError = false)
        val layoutParams = holder.binding.banner.layoutParams
        // This is the same height renderBanner sets before loading, so a successful load keeps the
        // size the shimmer had.
        layoutParams.height = holder.item.fixHeight
        return false
    }

    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        val layout = holder.binding.root
        ShimmerAnimationHelper.stop(layout)
        holder.binding.root.isClickable = false
        holder.setBannerState(showControls = false, showShimmer = false, showError = true)
        // A zero height hides the empty image area, and renderBanner sets fixHeight again when
        // this holder is rebound.
        holder.binding.banner.layoutParams.height = 0
        return false
    }
}

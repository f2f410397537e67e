/*
 * Builds the adapter delegate for real banner rows, matching MarketingBannerUiModel items. The
 * click handlers are set once per holder, while renderBanner runs on every bind. Each bind puts
 * the row back into its loading state, fills in the text fields and starts a Glide load of
 * filePath. BannerImageLoadListener then ends that state with success or error. setBannerState is
 * internal so that the listener can switch the same four views.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.binding.BannerItemBinding
import diff.DiffItem
import extensions.onClick
import app.promo.banner.MarketingBannerUiModel
import shimmer.ShimmerAnimationHelper

internal fun materialBannerAdapterDelegate(
    bannerClickListener: (MarketingBannerUiModel) -> Unit,
    fullScreenClickListener: (filePath: String) -> Unit,
    saveImageClickListener: (filePath: String, name: String) -> Unit
) =
    adapterDelegateViewBinding<MarketingBannerUiModel, DiffItem, BannerItemBinding>(
        viewBinding = { inflater, parent -> createBannerBinding(inflater, parent) },
        on = { item, _, _ -> item is MarketingBannerUiModel },
        block = { bindBanner(bannerClickListener, fullScreenClickListener, saveImageClickListener) },
        layoutInflater = { parent -> LayoutInflater.from(parent.context) }
    )

private fun createBannerBinding(layoutInflater: LayoutInflater, parent: ViewGroup): BannerItemBinding {
    return BannerItemBinding.inflate(layoutInflater, parent, false)
}

/**
 * Runs once when the holder is created, and only the lambda passed to bind runs again on each
 * rebind.
 */
private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.bindBanner(
    bannerClickListener: (MarketingBannerUiModel) -> Unit,
    fullScreenClickListener: (filePath: String) -> Unit,
    saveImageClickListener: (filePath: String, name: String) -> Unit
) {
    val layout = binding.root
    layout.onClick { onBannerClick(bannerClickListener) }

    val imageFullScreen = binding.imageFullScreen
    imageFullScreen.onClick { onFullScreenClick(fullScreenClickListener) }

    val imageSave = binding.imageSave
    imageSave.onClick { onSaveImageClick(saveImageClickListener) }
    bind { renderBanner() }
}

private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.onBannerClick(
    bannerClickListener: (MarketingBannerUiModel) -> Unit
) {
    // item is read when the tap happens, so a recycled holder reports the banner it shows now, not
    // the one it first showed.
    val item = item
    bannerClickListener(item)
}

private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.onFullScreenClick(
    fullScreenClickListener: (filePath: String) -> Unit
) {
    val item = item
    fullScreenClickListener(item.filePath)
}

private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.onSaveImageClick(
    saveImageClickListener: (filePath: String, name: String) -> Unit
) {
    val item = item
    saveImageClickListener(item.filePath, item.name)
}

private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.renderBanner() {
    // Every step below resets the row, because a recycled holder may still be in the success or
    // error state from an earlier item.
    val item = item
    val layout = binding.root
    ShimmerAnimationHelper.start(layout)
    val root = binding.root
    // The root stays unclickable while loading, and only onResourceReady makes it clickable again.
    root.isClickable = false
    setBannerState(showControls = false, showShimmer = true, showError = false)
    val layoutParams = binding.banner.layoutParams
    // Restores the height, because a holder whose earlier load failed was left at 0, and it gives
    // the shimmer the final size.
    layoutParams.height = item.fixHeight
    val nameText = binding.tvName
    nameText.text = item.name
    val resolutionText = binding.tvResolution
    resolutionText.text = item.resolution
    val mediaTypeText = binding.tvMediaType
    mediaTypeText.text = item.format
    // into(binding.banner) replaces any earlier Glide request on this ImageView, so a quick rebind
    // drops the old load. After 30000 ms the load fails and onLoadFailed runs.
    // DiskCacheStrategy.DATA caches the downloaded source data rather than the transformed image.
    Glide.with(context)
        .load(item.filePath)
        .timeout(30000)
        .listener(BannerImageLoadListener(this))
        .diskCacheStrategy(DiskCacheStrategy.DATA)
        .into(binding.banner)
}

internal fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.setBannerState(
    showControls: Boolean,
    showShimmer: Boolean,
    showError: Boolean
) {
    setViewsVisibility(showControls, showShimmer, showError)
}

/**
 * The controls flag covers two views, save and full screen, and false means GONE, so hidden views
 * take no space. For example, (false, true, false) during loading leaves only shimmerBanner
 * visible.
 */
private fun AdapterDelegateViewBindingViewHolder<MarketingBannerUiModel, BannerItemBinding>.setViewsVisibility(
    showControls: Boolean,
    showShimmer: Boolean,
    showError: Boolean
) {
    val imageSave = binding.imageSave
    imageSave.visibility = if (showControls) View.VISIBLE else View.GONE
    val imageFullScreen = binding.imageFullScreen
    imageFullScreen.visibility = if (showControls) View.VISIBLE else View.GONE
    val shimmerBanner = binding.shimmerBanner
    shimmerBanner.visibility = if (showShimmer) View.VISIBLE else View.GONE
    val tvError = binding.tvError
    tvError.visibility = if (showError) View.VISIBLE else View.GONE
}

/*
 * Supplies a RecyclerView adapter delegate for PageIndicatorUiModel items: inflateBinding creates
 * each view holder's PageIndicatorBinding, and the bind block recolours it each time an item is
 * bound.
 */
package com.dordenex.dashboard.impl.presentation.views.pagecontrol.adapter

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.PageIndicatorBinding
import dashboard.pageindicator.PageIndicatorUiModel

fun pageIndicatorDelegateAdapter(): AdapterDelegate<List<PageIndicatorUiModel>> =
    adapterDelegateViewBinding<PageIndicatorUiModel, PageIndicatorUiModel, PageIndicatorBinding>(
        ::inflateBinding,
    ) {
        // Runs on every bind; a root with no background drawable is left untinted.
        bind {
            // Tints the indicator background with the item's colour
            binding.root.background?.setTintList(ColorStateList.valueOf(item.color))
        }
    }

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): PageIndicatorBinding {
    // attachToRoot is false because the RecyclerView attaches item views itself.
    return PageIndicatorBinding.inflate(layoutInflater, parent, false)
}

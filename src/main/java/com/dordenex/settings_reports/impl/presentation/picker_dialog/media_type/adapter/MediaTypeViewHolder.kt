/*
 * Builds the adapter delegate that shows MediaTypeUiModel rows in the picker list. Each view
 * holder gets a click listener on its root view and a MediaTypePayloadBinder. Both read
 * holder.item when they run, so they see whichever item is bound at that moment.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.adapter

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import binding.ZalbeRaCellBinding
import clicks.setSafeOnClickListener
import diff.DiffItem
import mediatype.model.MediaTypeUiModel

internal fun mediaTypeAdapterDelegate(
    mediaTypeListener: (MediaTypeUiModel) -> Unit
) = adapterDelegateViewBinding<MediaTypeUiModel, DiffItem, ZalbeRaCellBinding>(
    viewBinding = ::inflateBinding,
    on = { item, _, _ -> item is MediaTypeUiModel },
    layoutInflater = MediaTypeInflaterFactory,
    block = {
        setupViewHolder(mediaTypeListener, this)
    }
)

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    viewGroup: ViewGroup
): ZalbeRaCellBinding = ZalbeRaCellBinding.inflate(layoutInflater, viewGroup, false)

private fun setupViewHolder(
    mediaTypeListener: (MediaTypeUiModel) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<MediaTypeUiModel, ZalbeRaCellBinding>
) {
    holder.binding.root.setSafeOnClickListener { v ->
        onItemClick(holder, mediaTypeListener, v)
    }
    // The same holder is passed twice, so full binds and payload binds update the same views.
    holder.bind(MediaTypePayloadBinder(holder, holder))
}

internal fun AdapterDelegateViewBindingViewHolder<MediaTypeUiModel, ZalbeRaCellBinding>.bindCheck(){
    binding.radioButton.isChecked = this.item.selected
}

private fun onItemClick(
    holder: AdapterDelegateViewBindingViewHolder<MediaTypeUiModel, ZalbeRaCellBinding>,
    mediaTypeListener: (MediaTypeUiModel) -> Unit,
    view: View
) {
    // Taps on a row that is already selected are ignored, so the listener fires only when the
    // choice changes.
    if (!holder.item.selected) {
        mediaTypeListener(holder.item)
    }
}

/*
 * Builds an adapter delegate that renders MaterialEmptyItem entries as a text view. The on
 * predicate picks items by their runtime type, and inflateBinding creates the binding once per
 * holder. configureBinding registers a callback that copies the item's message into textView on
 * each bind.
 */
package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import adapter.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MaterialEmptyItemBinding
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem
import app.promo.banner.MaterialEmptyItem

fun materialEmptyItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<MaterialEmptyItem, DiffItem, MaterialEmptyItemBinding>(
        viewBinding = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            inflateBinding(
                layoutInflater,
                parent,
            )
        },
        on = { item, _, _ -> item is MaterialEmptyItem },
        block = { configureBinding(this) },
        layoutInflater = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        },
    )

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): MaterialEmptyItemBinding =
    MaterialEmptyItemBinding.inflate(layoutInflater, parent, false)

private fun configureBinding(
    holder: AdapterDelegateViewBindingViewHolder<MaterialEmptyItem, MaterialEmptyItemBinding>,
) {
    // The lambda is stored on the holder and called on every bind with that bind's payload list,
    // after holder.item has been set to the current element.
    holder.bind { bindText(holder, it) }
}

private fun bindText(
    holder: AdapterDelegateViewBindingViewHolder<MaterialEmptyItem, MaterialEmptyItemBinding>,
    payload: List<Any>,
) {
    val binding = holder.binding
    val item: MaterialEmptyItem = holder.item
    // The payload is ignored, so even a partial rebind resets the whole text from item.message.
    binding.textView.text = item.message
}

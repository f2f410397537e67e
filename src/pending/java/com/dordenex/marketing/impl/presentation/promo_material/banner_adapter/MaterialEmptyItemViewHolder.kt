package com.dordenex.marketing.impl.presentation.promo_material.banner_adapter

import adapter.AdapterDelegate
import android.view.LayoutInflater
import android.view.ViewGroup
import app.binding.MaterialEmptyItemBinding
import delegate.DelegateViewHolder
import delegate.ViewBindingAdapterDelegate
import diff.DiffItem
import functions.AdapterDelegatePredicate
import app.promo.banner.MaterialEmptyItem

fun materialEmptyItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> =
    ViewBindingAdapterDelegate(
        inflate = { layoutInflater: LayoutInflater, parent: ViewGroup ->
            inflateBinding(
                layoutInflater,
                parent,
            )
        },
        isForViewType = AdapterDelegatePredicate { item, _, _ -> item is MaterialEmptyItem },
        block = { configureBinding(this) },
        parentDecorator = { parent: ViewGroup ->
            LayoutInflater.from(parent.context)
        },
    )

/**
 * False keeps the adapter responsible for attaching the row.
 */
private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): MaterialEmptyItemBinding =
    MaterialEmptyItemBinding.inflate(layoutInflater, parent, false)

private fun configureBinding(
    holder: DelegateViewHolder<DiffItem>,
) {
    holder.bind(action = { bindText(holder, it) })
}

/**
 * Payloads are ignored, so every bind, partial or full, resets the text from the current item.
 */
private fun bindText(
    holder: DelegateViewHolder<DiffItem>,
    payload: List<Any>,
) {
    val binding = holder.binding<MaterialEmptyItemBinding>()
    // The type is guaranteed because isForViewType routes only MaterialEmptyItem to this delegate.
    val item: MaterialEmptyItem = holder.item()
    binding.textView.text = item.text()
}

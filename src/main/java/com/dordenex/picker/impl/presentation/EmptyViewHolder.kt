/*
 * Adapter delegate that shows EmptyItem entries of a DiffItem list using an inflated
 * EmptyItemBinding, with an empty bind block.
 */
package com.dordenex.picker.impl.presentation

import adapter.DiffItem
import android.view.LayoutInflater
import android.view.ViewGroup
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import app.bindings.EmptyItemBinding

fun emptyAdapterDelegate() = adapterDelegateViewBinding<EmptyItem, DiffItem, EmptyItemBinding>(
    ::createEmptyViewHolder,
) {}

private fun createEmptyViewHolder(layoutInflater: LayoutInflater, parent: ViewGroup): EmptyItemBinding {
    // attachToRoot is false, so the RecyclerView attaches the view itself.
    return EmptyItemBinding.inflate(layoutInflater, parent, false)
}

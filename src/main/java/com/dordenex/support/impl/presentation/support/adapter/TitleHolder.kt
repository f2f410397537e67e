/*
 * Builds the adapter delegate for a plain title row, claimed for any TitleUiModel item, whose text
 * is copied from item.value.
 */
package com.dordenex.support.impl.presentation.support.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import android.view.LayoutInflater
import android.view.ViewGroup
import support.binding.TitleItemBinding
import diff.DiffItem
import feedback.ui.TitleUiModel

internal fun titleDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<TitleUiModel, DiffItem, TitleItemBinding>(
        ::inflateTitle,
        { value, _, _ -> value is TitleUiModel },
        { parent -> LayoutInflater.from(parent.context) },
        { bindTitle(this) }
    )

private fun inflateTitle(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = TitleItemBinding.inflate(layoutInflater, parent, false)

private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<TitleUiModel, TitleItemBinding>) {
    // Every bind, with or without payloads, rewrites the whole text, because the title has only
    // this one field to refresh.
    holder.bind { applyTitle(holder, it) }
}

private fun applyTitle(
    holder: AdapterDelegateViewBindingViewHolder<TitleUiModel, TitleItemBinding>,
    list: List<Any>,
) {
    with(holder) {
        binding.root.text = item.value
    }
}

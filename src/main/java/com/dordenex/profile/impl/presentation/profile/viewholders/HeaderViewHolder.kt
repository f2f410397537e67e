/*
 * Renders HeaderUiModel items in a DiffItem list as a header row that shows only the item's title.
 */
package com.dordenex.profile.impl.presentation.profile.viewholders

import adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.HeaderBinding
import app.ui.items.HeaderUiModel

private fun bindHeader(holder: AdapterDelegateViewBindingViewHolder<HeaderUiModel, HeaderBinding>) = with(holder.binding) {
    header.title = holder.item.title
}

fun headerAdapterDelegate(): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<HeaderUiModel, DiffItem, HeaderBinding>(
    viewBinding = { inflater, parent -> HeaderBinding.inflate(inflater, parent, false) },
    block = {
        bind { bindHeader(this) }
    }
)

/*
 * Adapter delegate that inflates HeaderItemBinding for HeaderSettingsUiModel items in a DiffItem
 * list and shows each item's title in the header view.
 */
package com.dordenex.settings.impl.presentation.adapters

import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import settings.binding.HeaderItemBinding
import recycler.DiffItem
import app.ui.settings.HeaderSettingsUiModel

internal fun headerAdapterDelegate() =
    adapterDelegateViewBinding<HeaderSettingsUiModel, DiffItem, HeaderItemBinding>(
        { layoutInflater, parent ->
            HeaderItemBinding.inflate(
                layoutInflater,
                parent,
                false
            )
        }
    ) {
        bindHeaderDelegate()
    }

private fun AdapterDelegateViewBindingViewHolder<HeaderSettingsUiModel, HeaderItemBinding>.bindHeaderDelegate() = bind {
    // Runs on every bind, so a recycled holder shows the current item's title.
    binding.header.title = item.title
}

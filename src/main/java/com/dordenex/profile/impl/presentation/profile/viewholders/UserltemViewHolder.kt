/*
 * Renders UserUiModel rows as one cell with a title and a subtitle. Both are rewritten on every
 * bind, and payloads are ignored.
 */
package com.dordenex.profile.impl.presentation.profile.viewholders

import adapter.DiffItem
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import databinding.UserBinding
import app.ui.items.UserUiModel

private fun bindTitle(holder: AdapterDelegateViewBindingViewHolder<UserUiModel, UserBinding>) = with(holder.binding) {
    // Both helpers switch the subtitle on, so either one alone leaves it visible.
    cellTitle.isSubtitleVisible = true
    cellTitle.title = holder.item.title
}

private fun bindSubtitle(holder: AdapterDelegateViewBindingViewHolder<UserUiModel, UserBinding>) = with(holder.binding) {
    cellTitle.isSubtitleVisible = true
    cellTitle.subtitle = holder.item.subtitle
}

fun userItemAdapterDelegate(): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<UserUiModel, DiffItem, UserBinding>(
    viewBinding = { inflater, parent -> UserBinding.inflate(inflater, parent, false) },
    block = {
        bind {
            bindTitle(this)
            // The call order does not matter, because apart from the shared visibility flag each
            // helper writes different fields.
            bindSubtitle(this)
        }
    }
)

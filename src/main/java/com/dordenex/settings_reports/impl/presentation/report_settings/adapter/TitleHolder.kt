/*
 * Builds the list delegate for section titles in a DiffItem list. It only claims TitleUiModel
 * items and inflates a TitleItemBinding for each holder. On every bind it writes the item's value
 * into the root view as text.
 */
package com.dordenex.settings_reports.impl.presentation.report_settings.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import binding.TitleItemBinding
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diff.DiffItem
import settings.report.ui.TitleUiModel

fun titleDelegate(): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<TitleUiModel, DiffItem, TitleItemBinding>(
        { inflater, parent ->
            createTitleBinding(inflater, parent)
        },
    ) {
        bindTitle()
    }

/**
 * attachToParent is false because RecyclerView adds the row to the parent itself.
 */
private fun createTitleBinding(layoutInflater: LayoutInflater, parent: ViewGroup): TitleItemBinding =
    TitleItemBinding.inflate(layoutInflater, parent, false)

private fun AdapterDelegateViewBindingViewHolder<TitleUiModel, TitleItemBinding>.bindTitle() {
    // The bind block re-runs whenever the holder is rebound.
    bind { updateTitle() }
}

private fun AdapterDelegateViewBindingViewHolder<TitleUiModel, TitleItemBinding>.updateTitle() {
    binding.root.text = item.value
}

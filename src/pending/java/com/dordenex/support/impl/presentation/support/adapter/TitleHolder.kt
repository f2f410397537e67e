package com.dordenex.support.impl.presentation.support.adapter

import Y0.b_2
import Z0.a_2
import android.view.LayoutInflater
import android.view.ViewGroup
import support.binding.TitleItemBinding
import diff.DiffItem
import feedback.ui.TitleUiModel

internal fun titleDelegate(): b_2<List<DiffItem>> =
    Z0.b_2<DiffItem, TitleUiModel, TitleItemBinding>(
        ::inflateTitle,
        { value, _, _ -> value is TitleUiModel },
        { bindTitle(this) },
        { parent -> LayoutInflater.from(parent.context) }
    )

private fun inflateTitle(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
) = TitleItemBinding.inflate(layoutInflater, parent, false)

private fun bindTitle(holder: a_2<TitleUiModel, TitleItemBinding>) {
    holder.a { applyTitle(holder, it) }
}

/**
 * The payload list is ignored, so every call, full or partial, rewrites the title text.
 */
private fun applyTitle(
    holder: a_2<TitleUiModel, TitleItemBinding>,
    list: List<Any>,
) {
    with(holder) {
        b().root.text = e().value
    }
}

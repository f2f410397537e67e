package com.dordenex.picker.impl.presentation.language_dialog.adapter

import Y0.b_2
import Z0.a_2
import adapters.DiffItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings.ItemWithImageBinding
import clicks.setClickListener
import com.dordenex.picker.impl.presentation.language_dialog.LanguageUiModel
import org.melvorix.uikit.R

/**
 * Matches only LanguageUiModel items; every other DiffItem is left to other delegates.
 */
fun languageAdapterDelegate(onItemClick: (LanguageUiModel) -> Unit): b_2<List<DiffItem>> =
    Z0.b_2(
        { inflater: LayoutInflater, parent: ViewGroup -> createBinding(inflater, parent) },
        { item: DiffItem, _: List<DiffItem>, _: Int -> item is LanguageUiModel },
        { holder: a_2<LanguageUiModel, ItemWithImageBinding> ->
            bindClickListener(onItemClick, holder)
        },
        // Inflater taken from the parent's context
        { parent: ViewGroup -> LayoutInflater.from(parent.context) },
    )

private fun createBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): ItemWithImageBinding {
    // The parent is passed so its layout params apply, but attach is false because the list
    // attaches the row itself.
    return ItemWithImageBinding.inflate(layoutInflater, parent, false)
}

private fun bindClickListener(
    onItemClick: (LanguageUiModel) -> Unit,
    holder: a_2<LanguageUiModel, ItemWithImageBinding>,
) {
    holder.b().scContainer.setClickListener {
        onItemClick(holder.e())
    }
    // Empty payloads mean a full bind of all four fields. Otherwise each payload must be a
    // Collection of LanguageField, or the cast throws, and only the listed fields are rebound.
    holder.a { payloads ->
        if (payloads.isEmpty()) {
            updateTitle(holder)
            updateSubtitle(holder)
            loadFlag(holder)
            updateSelected(holder)
        } else {
            // Each payload is a collection of changed fields; rebind only those
            payloads
                .flatMap { it as Collection<LanguageUiModel.LanguageField> }
                .forEach {
                    when (it) {
                        is LanguageUiModel.LanguageField.TitleValue -> updateTitle(holder)
                        is LanguageUiModel.LanguageField.SubtitleValue -> updateSubtitle(holder)
                        is LanguageUiModel.LanguageField.ImageValue -> loadFlag(holder)
                        is LanguageUiModel.LanguageField.SelectedValue -> updateSelected(holder)
                    }
                }
        }
    }
}

private fun loadFlag(holder: a_2<LanguageUiModel, ItemWithImageBinding>) {
    holder.b().icon.loadImage(url = holder.e().image, placeholderRes = R.drawable.ic_flag_placeholder)
}

private fun updateSelected(holder: a_2<LanguageUiModel, ItemWithImageBinding>) {
    holder.b().radioButton.isSelected = holder.e().isSelected
}

private fun updateSubtitle(holder: a_2<LanguageUiModel, ItemWithImageBinding>) {
    holder.b().title.setSubtitle(holder.e().subtitle)
}

private fun updateTitle(holder: a_2<LanguageUiModel, ItemWithImageBinding>) {
    holder.b().title.setTitle(holder.e().title)
}

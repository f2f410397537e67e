/*
 * Builds the adapter delegate that shows LanguageUiModel rows in a mixed DiffItem list, using the
 * ItemWithImageBinding layout. The delegate inflates the binding, accepts only LanguageUiModel
 * items, and in its setup block wires the row click and the bind callback. With no payloads, a
 * bind refreshes the title, subtitle, flag and selection. With payloads, it refreshes only the
 * LanguageField entries named in them. Each update helper reads holder.item, so it always shows
 * the model bound most recently.
 */
package com.dordenex.picker.impl.presentation.language_dialog.adapter

import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import adapters.DiffItem
import android.view.LayoutInflater
import android.view.ViewGroup
import app.bindings.ItemWithImageBinding
import clicks.setClickListener
import com.dordenex.picker.impl.presentation.language_dialog.LanguageUiModel
import org.melvorix.uikit.R

/**
 * onItemClick receives the model bound to the row at the time of the click, not the model bound
 * when the holder was created.
 */
fun languageAdapterDelegate(onItemClick: (LanguageUiModel) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<LanguageUiModel, DiffItem, ItemWithImageBinding>(
        { inflater: LayoutInflater, parent: ViewGroup -> createBinding(inflater, parent) },
        { item: DiffItem, _: List<DiffItem>, _: Int -> item is LanguageUiModel },
        // Inflater taken from the parent's context
        { parent: ViewGroup -> LayoutInflater.from(parent.context) },
        { bindClickListener(onItemClick, this) },
    )

private fun createBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): ItemWithImageBinding {
    // Passing false leaves attaching the row view to the adapter, which adds it to the parent
    // itself.
    return ItemWithImageBinding.inflate(layoutInflater, parent, false)
}

private fun bindClickListener(
    onItemClick: (LanguageUiModel) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<LanguageUiModel, ItemWithImageBinding>,
) {
    // The listener is set once per holder, but it reads holder.item only when clicked, so a reused
    // holder reports its current item.
    holder.binding.scContainer.setClickListener {
        onItemClick(holder.item)
    }
    // Empty payloads mean a full bind, for example on first display or after a change sent without
    // a payload.
    holder.bind { payloads ->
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
                    // Several payloads can name the same field, for example two queued Title
                    // changes; the title is then simply set twice. Unknown field types are
                    // ignored.
                    when (it) {
                        is LanguageUiModel.LanguageField.Title -> updateTitle(holder)
                        is LanguageUiModel.LanguageField.Subtitle -> updateSubtitle(holder)
                        is LanguageUiModel.LanguageField.Image -> loadFlag(holder)
                        is LanguageUiModel.LanguageField.Selected -> updateSelected(holder)
                        else -> Unit
                    }
                }
        }
    }
}

private fun loadFlag(holder: AdapterDelegateViewBindingViewHolder<LanguageUiModel, ItemWithImageBinding>) {
    // The flag URL comes from the model's image field, with the uikit flag placeholder drawable
    // passed along to loadImage.
    holder.binding.cliIcon.loadImage(url = holder.item.image.value, placeholderRes = R.drawable.ic_flag_placeholder)
}

private fun updateSelected(holder: AdapterDelegateViewBindingViewHolder<LanguageUiModel, ItemWithImageBinding>) {
    // Selection is shown through the radio button's isSelected state, not a checked state.
    holder.binding.crRadioButton.isSelected = holder.item.selected.value
}

private fun updateSubtitle(holder: AdapterDelegateViewBindingViewHolder<LanguageUiModel, ItemWithImageBinding>) {
    // The title and the subtitle are both shown by the same cmtTitle view.
    holder.binding.cmtTitle.subtitle = holder.item.subtitle.value
}

private fun updateTitle(holder: AdapterDelegateViewBindingViewHolder<LanguageUiModel, ItemWithImageBinding>) {
    holder.binding.cmtTitle.title = holder.item.title.value
}

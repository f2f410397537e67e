/*
 * Builds the list adapter delegate that draws country rows into ItemWithImageBinding. A full bind
 * sets the title, flag and radio state, while a payload bind redraws only the fields named in the
 * payload. The click listener is set once per view holder and reads item when the click happens,
 * so it reports the model bound at that moment.
 */
package com.dordenex.picker.impl.presentation.country_dialog.adapter

import app.bindings.ItemWithImageBinding
import clicks.setOnSafeClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.picker.impl.presentation.country_dialog.CountryUiModel
import com.dordenex.picker.impl.presentation.country_dialog.CountryUiModel.Field
import diffing.DiffItem
import org.melvorix.uikit.R

fun countryAdapterDelegate(onItemClick: (CountryUiModel) -> Unit): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<CountryUiModel, DiffItem, ItemWithImageBinding>(
        { inflater, parent -> ItemWithImageBinding.inflate(inflater, parent, false) }
    ) {
        binding.scContainer.setOnSafeClickListener { onItemClick(item) }
        // An empty payload list means a full bind of every view.
        bind { payloads ->
            if (payloads.isEmpty()) {
                bindTitle()
                bindImage()
                bindSelected()
            } else {
                // Each payload is treated as the Field collection built by getChangePayload. Title
                // and Selected entries rebind their view, while any other entry type reaches the
                // else branch and redraws nothing.
                payloads
                    .flatMap { it as Collection<Field> }
                    .forEach { field ->
                        when (field) {
                            is Field.Title -> bindTitle()
                            is Field.Selected -> bindSelected()
                            else -> Unit
                        }
                    }
            }
        }
    }

private fun AdapterDelegateViewBindingViewHolder<CountryUiModel, ItemWithImageBinding>.bindImage() {
    // The URL may be empty when the mapper found no matching flag. The placeholder drawable is
    // handed to loadImage alongside it.
    binding.cliIcon.loadImage(
        url = item.image.value,
        placeholderRes = R.drawable.ic_flag_placeholder,
    )
}

private fun AdapterDelegateViewBindingViewHolder<CountryUiModel, ItemWithImageBinding>.bindTitle() {
    binding.cmtTitle.title = item.title.value
}

private fun AdapterDelegateViewBindingViewHolder<CountryUiModel, ItemWithImageBinding>.bindSelected() {
    // The radio button's selected state mirrors the model's selected field on every bind that
    // reaches this helper.
    binding.crRadioButton.setSelected(item.selected.value)
}

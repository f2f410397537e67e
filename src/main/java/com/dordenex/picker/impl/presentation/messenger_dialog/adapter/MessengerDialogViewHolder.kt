/*
 * Provides the list adapter delegate for messenger rows. It inflates an item-with-image layout,
 * accepts only MessengerUiModel items, and sets up each holder once with a click listener and a
 * bind handler. On a full bind the handler draws the title, icon and radio state from the holder's
 * current item. On a partial bind it redraws only the fields carried in the change payloads.
 */
package com.dordenex.picker.impl.presentation.messenger_dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.ItemWithImageBinding
import clicks.setOnSafeClickListener
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel.MessengerUiField
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import diffitem.DiffItem

internal typealias MessengerUiModelHolder = AdapterDelegateViewBindingViewHolder<MessengerUiModel, ItemWithImageBinding>

/**
 * The lambdas, in order, build the binding, test the item type, supply the inflater, then
 * initialise the holder.
 */
internal fun messengerAdapterDelegate(
    onItemClick: (MessengerUiModel) -> Unit,
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<MessengerUiModel, DiffItem, ItemWithImageBinding>(
    { inflater, parent -> inflateBinding(inflater, parent) },
    { item, _, _ -> item is MessengerUiModel },
    { parent -> LayoutInflater.from(parent.context) },
    fun MessengerUiModelHolder.() { initViewHolder(onItemClick, this) }
)

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): ItemWithImageBinding =
    ItemWithImageBinding.inflate(layoutInflater, parent, false)

/**
 * Runs when a holder is created, not on every bind, so the listener and the handler are each
 * attached once per holder.
 */
private fun initViewHolder(
    onItemClick: (MessengerUiModel) -> Unit,
    holder: MessengerUiModelHolder,
) = with(holder) {
    // The click reads item when it fires, not at setup, so a recycled holder forwards whatever
    // item is then.
    binding.scContainer.setOnSafeClickListener { v ->
        onItemClicked(onItemClick, this, v)
    }
    bind(PayloadHandler(this, this))
}

private fun onItemClicked(
    onItemClick: (MessengerUiModel) -> Unit,
    holder: MessengerUiModelHolder,
    view: View,
) = onItemClick(holder.item)

private fun MessengerUiModelHolder.bindTitle() {
    binding.cmtTitle.title = item.title.value
}

private fun MessengerUiModelHolder.bindImage() {
    binding.apply {
        // Inside apply, this is the binding, so the holder's item is reached through the bindImage
        // label.
        cliIcon.setIconResource(this@bindImage.item.image.value)
    }
}

private fun MessengerUiModelHolder.bindSelected() {
    binding.crRadioButton.isSelected = item.selected.value
}

// Binds every field when no payloads arrive, otherwise only the fields named in the payloads.
private class PayloadHandler(
    private val holder: MessengerUiModelHolder,
    private val payloadHolder: MessengerUiModelHolder,
) : (List<Any?>) -> Unit {

    override fun invoke(rawPayloads: List<Any?>) {
        if (rawPayloads.isEmpty()) {
            holder.bindTitle()
            holder.bindImage()
            holder.bindSelected()
            return
        }
        // Each raw payload is cast to the field set built by getChangePayload, and several sets
        // can arrive together and are flattened. For example, if title and selected changed, only
        // those two bind calls run. Id has no binder, and every binder reads the holder's current
        // item rather than the payload value.
        rawPayloads
            .flatMap { payloads ->
                @Suppress("UNCHECKED_CAST")
                payloads as Collection<MessengerUiField>
            }
            .forEach { payload ->
                when (payload) {
                    is MessengerUiField.Title -> payloadHolder.bindTitle()
                    is MessengerUiField.Image -> payloadHolder.bindImage()
                    is MessengerUiField.Selected -> payloadHolder.bindSelected()
                    else -> Unit
                }
            }
    }

}

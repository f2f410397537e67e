package com.dordenex.picker.impl.presentation.messenger_dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.ItemWithImageBinding
import clicks.setOnClickSafe
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerUiModel.MessengerUiField
import diffitem.DiffItem

internal typealias MessengerUiModelHolder = Z0.a_2<MessengerUiModel, ItemWithImageBinding>

internal fun messengerAdapterDelegate(
    onItemClick: (MessengerUiModel) -> Unit,
): Y0.b_2<List<DiffItem>> = Z0.b_2(
    { inflater, parent -> inflateBinding(inflater, parent) },
    { item, _, _ -> item is MessengerUiModel },
    fun MessengerUiModelHolder.() { initViewHolder(onItemClick, this) },
    { parent -> LayoutInflater.from(parent.context) }
)

private fun inflateBinding(
    layoutInflater: LayoutInflater,
    parent: ViewGroup,
): ItemWithImageBinding =
    ItemWithImageBinding.inflate(layoutInflater, parent, false)

private fun initViewHolder(
    onItemClick: (MessengerUiModel) -> Unit,
    holder: MessengerUiModelHolder,
) = with(holder) {
    // The click calls e() when it fires, not at setup, so a recycled holder forwards whatever e()
    // returns then.
    b().scContainer.setOnClickSafe { v ->
        onItemClicked(onItemClick, this, v)
    }
    // The same holder serves as both the full-bind target and the payload target.
    a(PayloadHandler(this, this))
}

private fun onItemClicked(
    onItemClick: (MessengerUiModel) -> Unit,
    holder: MessengerUiModelHolder,
    view: View,
) = onItemClick(holder.e())

private fun MessengerUiModelHolder.bindTitle() {
    b().title.setTitle(e().title.value)
}

private fun MessengerUiModelHolder.bindImage() {
    b().apply {
        // The receiver is qualified because inside apply the binding is this.
        icon.setIconResource(this@bindImage.e().image.value)
    }
}

private fun MessengerUiModelHolder.bindSelected() {
    b().radioButton.isSelected = e().selected.value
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
        // Each payload must be a Collection of MessengerUiField, as getChangePayload builds.
        // Several batches are flattened, and a field named in more than one batch rebinds each
        // time.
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

/*
 * Builds the adapter delegate that shows phone-code rows and sets up each row's click and binding.
 * The delegate takes only PhoneCodeUiModel items and inflates the row layout without attaching it
 * to the parent. When a holder is created, it gets a click listener and a bind callback; the
 * callback passes payloads through PayloadHandler to the bind functions below, which read the
 * holder's current item.
 */
package com.dordenex.picker.impl.presentation.phone_code_dialog.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.bindings.ItemWithImageBinding
import clicks.setOnSafeClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeUiModel
import diff.DiffItem
import org.melvorix.uikit.R

/**
 * The lambdas are, in order, the binding inflater, the item check, the layout inflater source, and
 * the holder setup that runs once for each created holder.
 */
fun phoneCodeAdapterDelegate(
    onItemClick: (PhoneCodeUiModel) -> Unit
): AdapterDelegate<List<DiffItem>> =
    adapterDelegateViewBinding<PhoneCodeUiModel, DiffItem, ItemWithImageBinding>(
        { layoutInflater, parent ->
            inflateBinding(layoutInflater, parent)
        },
        { item, _, _ ->
            item is PhoneCodeUiModel
        },
        { LayoutInflater.from(it.context) },
        { setupClickListener(onItemClick, this) }
    )

private fun inflateBinding(layoutInflater: LayoutInflater, parent: ViewGroup): ItemWithImageBinding =
    ItemWithImageBinding.inflate(layoutInflater, parent, false)

private fun setupClickListener(
    onItemClick: (PhoneCodeUiModel) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<PhoneCodeUiModel, ItemWithImageBinding>
) {
    // The listener reads holder.item when the click happens, so it reports the row the holder is
    // showing at that moment.
    holder.binding.scContainer.setOnSafeClickListener { onCellClick(onItemClick, holder, it) }
    holder.bind(PayloadHandler(holder)::handlePayloads)
}

private fun onCellClick(
    onItemClick: (PhoneCodeUiModel) -> Unit,
    holder: AdapterDelegateViewBindingViewHolder<PhoneCodeUiModel, ItemWithImageBinding>,
    void: View
) {
    onItemClick.invoke(holder.item)
}

internal fun bindImage(
    holder: AdapterDelegateViewBindingViewHolder<PhoneCodeUiModel, ItemWithImageBinding>
) {
    holder.binding.cliIcon.loadImage(holder.item.image.value, R.drawable.ic_flag_placeholder)
}

internal fun bindSelected(
    holder: AdapterDelegateViewBindingViewHolder<PhoneCodeUiModel, ItemWithImageBinding>
) {
    holder.binding.crRadioButton.isSelected = holder.item.selected.value
}

internal fun bindTitle(
    holder: AdapterDelegateViewBindingViewHolder<PhoneCodeUiModel, ItemWithImageBinding>
) {
    // A code of "+1" with the title "Canada" is shown as "+1 Canada".
    holder.binding.cmtTitle.title = "${holder.item.code} ${holder.item.title.value}"
}

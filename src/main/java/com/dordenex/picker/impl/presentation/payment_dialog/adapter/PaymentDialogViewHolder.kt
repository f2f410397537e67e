/*
 * Renders each PaymentUiModel as a clickable row that shows a title and a radio button, and hands
 * the clicked model to the caller's callback. A full bind refreshes both title and selection. A
 * bind carrying a PaymentField refreshes only the view for that field, so a change of selection
 * alone does not rewrite the title.
 */
package com.dordenex.picker.impl.presentation.payment_dialog.adapter

import app.bindings.ItemWithoutImageBinding
import clicks.setOnSafeClickListener
import com.hannesdorfmann.adapterdelegates4.AdapterDelegate
import com.hannesdorfmann.adapterdelegates4.dsl.AdapterDelegateViewBindingViewHolder
import com.hannesdorfmann.adapterdelegates4.dsl.adapterDelegateViewBinding
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentUiModel
import com.dordenex.ui_common.extentions.bindWithPayloads
import items.DiffItem

fun createPaymentAdapterDelegate(
    onItemClick: (item: PaymentUiModel) -> Unit,
): AdapterDelegate<List<DiffItem>> = adapterDelegateViewBinding<PaymentUiModel, DiffItem, ItemWithoutImageBinding>(
    { layoutInflater, parent ->
        ItemWithoutImageBinding.inflate(layoutInflater, parent, false)
    },
) {
    // The listener reads item when it fires, so it reports whichever model the holder shows at
    // click time.
    binding.scContainer.setOnSafeClickListener { onItemClick(item) }
    // The first block refreshes every view. The second block handles a single changed field, and
    // ignores any field kind it does not list.
    bindWithPayloads(
        {
            updateTitle()
            updateSelection()
        },
    ) { field: PaymentUiModel.PaymentField ->
        when (field) {
            is PaymentUiModel.PaymentField.Title -> updateTitle()
            is PaymentUiModel.PaymentField.Selected -> updateSelection()
            else -> Unit
        }
    }
}

private fun AdapterDelegateViewBindingViewHolder<PaymentUiModel, ItemWithoutImageBinding>.updateTitle() {
    binding.cmtTitle.title = item.title.value
}

private fun AdapterDelegateViewBindingViewHolder<PaymentUiModel, ItemWithoutImageBinding>.updateSelection() {
    binding.crRadioButton.isSelected = item.selected.value
}

package com.dordenex.picker.impl.presentation.payment_dialog.adapter

import adapter.BaseAdapter
import com.dordenex.picker.impl.presentation.emptyAdapterDelegate
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentUiModel

/**
 * List of the payment dialog: payment method rows, and the empty-state row.
 */
class PaymentAdapter(
    onItemClick: (PaymentUiModel) -> Unit,
) : BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(createPaymentAdapterDelegate(onItemClick))
            .addDelegate(emptyAdapterDelegate())
    }
}

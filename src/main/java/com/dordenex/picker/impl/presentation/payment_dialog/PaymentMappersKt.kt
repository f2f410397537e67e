/*
 * Maps a payment option response to a list row model.
 */
package com.dordenex.picker.impl.presentation.payment_dialog

import com.dordenex.ui_core.model.CellCornersType

/**
 * paymentFieldId takes the first option's id, or -1 when options is empty.
 */
internal fun listings.models.PaymentOptionResponse.toPaymentUiModel(
    selected: Boolean
) = PaymentUiModel(id = PaymentUiModel.PaymentField.Id(id.toLong()), title = PaymentUiModel.PaymentField.Title(nameCurrency), selected = PaymentUiModel.PaymentField.Selected(selected), paymentFieldId = options.firstOrNull()?.id ?: -1 ,cornersType = CellCornersType.NONE)

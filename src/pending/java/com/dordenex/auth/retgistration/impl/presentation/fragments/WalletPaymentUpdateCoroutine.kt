/*
 * Applies a chosen payment type to the shared registration state and to the saved-state handle. In
 * one stateFlow update it builds the payment-type model, then reshapes the wallet input. For id
 * 255 the wallet is hidden, disabled and given no hint. Any other id shows and enables it with the
 * first field's hint for that method.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.PaymentTypeUiModel
import kotlinx.coroutines.flow.update
import selection.PaymentTypeSelection

internal suspend fun RegistrationSharedViewModel.walletPaymentUpdate(paymentType: PaymentTypeSelection) {
    // Updates both SavedStateHandle and main state
    stateFlow.update { s ->
        val pt =
            PaymentTypeUiModel(
                id = paymentType.id,
                name = paymentType.paymentName,
                fieldIdForFirstInputInStep = paymentType.paymentInputFieldId,
            )
        val isAnyPaymentType =
            paymentType.id == "255".toLong()
        val x =
            if (isAnyPaymentType.not()) {
                // Any value other than "ru" selects the English hint.
                val language = localeProvider()
                s.userInput.wallet.copy(
                    hint =
                        loadListings(
                            locale = true,
                        )?.paymentMethods
                            ?.find { it.id == paymentType.id }
                            ?.fields
                            ?.firstOrNull()
                            ?.let { if (language == "ru") it.russianHint else it.englishHint }
                            .orEmpty(),
                    enable = true,
                    visible = true,
                )
            } else {
                // Copy keeps every other wallet property; only hint, enable and visible change.
                s.userInput.wallet.copy(
                    hint = "",
                    enable = false,
                    visible = false,
                )
            }
        // Both saved values equal those written into the new state below.
        savedStateHandle["PAYMENT_TYPE"] = pt
        savedStateHandle["WALLET_NUMBER"] = x
        s.copy(
            userInput =
            s.userInput.copy(
                    paymentType = pt,
                    wallet = x,
                ),
            fields =
            fieldValidation(
                RegistrationFieldTypeEnum.PAYMENT_TYPE,
                s.fields,
            ),
        )
    }
}

/*
 * Applies a chosen messenger to the shared registration state and to the saved-state handle. In
 * one stateFlow update it builds a messenger model that keeps the login already typed, takes its
 * hint from the loaded listings, and reruns messenger validation.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.MessengerUiModel
import kotlinx.coroutines.flow.update
import selection.FieldSelection

internal suspend fun RegistrationSharedViewModel.messengerFieldUpdate(messenger: FieldSelection) {
    // Updates both SavedStateHandle and main state
    stateFlow.update { s ->
        val cashedWalletNumber = s.userInput.messenger.login
        // Empty when the listings are null or none has this messenger id.
        val messengerHint =
            loadListings(locale = true)?.messengers?.find { it.id == messenger.id }?.placeholder ?: ""
        val m = MessengerUiModel(
            id = messenger.id,
            name = messenger.value,
            enable = true,
            login = cashedWalletNumber,
            messengerHint
            )
        // The stored model is the same one the new state holds.
        savedStateHandle["MESSENGER"] = m

        s.copy(
            userInput =
                s.userInput.copy(
                    messenger = m
                ),
            fields = fieldValidation(
                RegistrationFieldTypeEnum.MESSENGER,
                s.fields
            ),
        )
    }
}

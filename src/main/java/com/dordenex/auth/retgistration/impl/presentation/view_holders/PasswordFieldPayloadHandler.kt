/*
 * Decides how much of a password field row to redraw on each bind call. With no payloads it binds
 * the value, the hint and the error text from the holder's current item. With payloads it flattens
 * them into field-value markers and rebinds only the hint or error text that each marker names.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import app.registration.password.PasswordFieldUiModel
import dsl.DelegateViewHolder
import app.auth.binding.PasswordFieldBinding

class PasswordFieldPayloadHandler(
    private val holder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
    private val payloadHolder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
) : ((List<Any>) -> Unit) {
    override fun invoke(rawPayloads: List<Any>) {
        when {
            // An empty list means a full bind, as for a freshly bound row, so every shown property
            // is set from the item.
            rawPayloads.isEmpty() -> {
                bindValue(holder)
                bindHint(holder)
                bindErrorText(holder)
            }

            else -> {
                // Each payload is cast to a collection of changed values and then flattened. For
                // example, the payloads [HintText] and [ErrorText, HintText] flatten to three
                // entries, so the hint is bound twice and the error text once.
                val payloads = rawPayloads
                    .flatMap { it as Collection<PasswordFieldUiModel.PasswordFieldValue> }
                payloads.forEach {
                    when (it) {
                        is PasswordFieldUiModel.PasswordFieldValue.Password -> {
                            // Password payloads leave the field text untouched
                        }
                        is PasswordFieldUiModel.PasswordFieldValue.HintText -> bindHint(payloadHolder)
                        is PasswordFieldUiModel.PasswordFieldValue.ErrorText -> bindErrorText(payloadHolder)
                    }
                }
            }
        }
    }
}

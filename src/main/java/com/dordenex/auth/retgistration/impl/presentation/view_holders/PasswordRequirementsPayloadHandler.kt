/*
 * Chooses what to redraw in a password requirements block on each bind. With no payloads it
 * rebinds both the expanded state and the requirement list. Otherwise the payloads are flattened
 * into block-value markers, and each marker rebinds only its own part from the holder's current
 * item.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import app.registration.password.PasswordRequirementsBlockUiModel
import dsl.DelegateViewHolder
import app.auth.binding.PasswordRequirementsBlockBinding

class PasswordRequirementsPayloadHandler(
    private val holder: DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>,
    private val payloadHolder: DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>,
) : ((List<Any>) -> Unit) {
    override fun invoke(rawPayloads: List<Any>) {
        when {
            rawPayloads.isEmpty() -> {
                bindTitle(holder)
                bindRequirements(holder)
            }

            else -> {
                // Each payload is cast to a collection of changed values. For example, [Expanded]
                // and [PasswordRequirementList] flatten to two markers, so each part is bound
                // once, which matches a full bind.
                val payloads = rawPayloads
                    .flatMap { it as Collection<PasswordRequirementsBlockUiModel.PasswordRequirementsBlockValue> }
                payloads.forEach {
                    when (it) {
                        is PasswordRequirementsBlockUiModel.PasswordRequirementsBlockValue.Expanded -> bindTitle(payloadHolder)
                        is PasswordRequirementsBlockUiModel.PasswordRequirementsBlockValue.PasswordRequirementList -> bindRequirements(payloadHolder)
                    }
                }
            }
        }
    }
}

/*
 * Builds the adapter delegate for the password requirements block, plus helpers that push the
 * item's expanded state and its requirement list into the block view. Setup sets the fixed title
 * and wires block clicks to onPasswordRequirementsBlockClick once per holder. On each bind,
 * PasswordRequirementsPayloadHandler decides which helpers run.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import app.registration.password.PasswordRequirement
import app.registration.password.PasswordRequirementUiModel as PasswordRequirementItem
import app.registration.password.PasswordRequirementsBlockUiModel
import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate
import com.dordenex.ui_core.R
import recycler.DiffItem
import app.auth.binding.PasswordRequirementsBlockBinding

fun bindTitle(
    holder: DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>,
) = holder.applyTitle()

fun bindRequirements(holder: DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>,
) = holder.applyRequirements()

/**
 * Applies only the expanded flag; the title text itself is set once during holder setup.
 */
private fun DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>.applyTitle() {
    binding.passwordRequirements.setExpanded(item.expanded.value)
}

/**
 * Maps each requirement item to its PasswordRequirement and then to that requirement's value,
 * keeping list order; an empty list gives an empty list.
 */
private fun DelegateViewHolder<PasswordRequirementsBlockUiModel, PasswordRequirementsBlockBinding>.applyRequirements() {
    binding.passwordRequirements.setRequirements(
        item.passwordRequirementList.value
            .asSequence()
            .map(PasswordRequirementItem::passwordRequirement)
            .map(PasswordRequirement::value)
            .toList(),
    )
}

fun passwordRequirementsBlockAdapterDelegate(
    onPasswordRequirementsBlockClick: () -> Unit,
): AdapterDelegate<List<DiffItem>> = ViewBindingAdapterDelegate<PasswordRequirementsBlockUiModel, DiffItem, PasswordRequirementsBlockBinding>(
    { layoutInflater, parent -> PasswordRequirementsBlockBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is PasswordRequirementsBlockUiModel },
    {
        // Set once per holder rather than on each bind, since the title resource is fixed.
        binding.passwordRequirements.setTitle(R.string.password_requirements)

        // The click only notifies the callback. The block's expanded look changes on a later bind
        // of the item's expanded value.
        binding.passwordRequirements.setOnBlockClickListener { onPasswordRequirementsBlockClick() }
        val payloadHandler = PasswordRequirementsPayloadHandler(this, this)
        bind(payloadHandler)
    },
    PasswordRequirementsInflaterProvider,
)

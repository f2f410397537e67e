/*
 * Builds the adapter delegate for an agreement row. It inflates the binding, accepts only
 * AgreementFieldUiModel items and forwards row clicks with the bound model. It sets the title on a
 * full bind, or only when a payload reports a description change.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.view.LayoutInflater
import adapters.DiffItem
import app.auth.binding.AgreementFieldBinding
import clicks.setSafeOnClickListener
import app.registration.password.AgreementFieldUiModel
import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate

/**
 * Copies the model's description into the cell title; both full and partial binds use it.
 */
private fun DelegateViewHolder<AgreementFieldUiModel, AgreementFieldBinding>.applyTitle() {
    binding.cellMiddleTitle.title = item.description.value
}

fun agreementFieldAdapterDelegate(
    onAgreementFieldClick: (AgreementFieldUiModel) -> Unit
): AdapterDelegate<List<DiffItem>> = ViewBindingAdapterDelegate<AgreementFieldUiModel, DiffItem, AgreementFieldBinding>(
    // binding factory
    { layoutInflater, parent -> AgreementFieldBinding.inflate(layoutInflater, parent, false) },
    // view type check
    { item, _, _ -> item is AgreementFieldUiModel },
    // holder initializer
    {
        // The listener reads item at tap time, so it reports whichever model is bound then.
        binding.root.setSafeOnClickListener {
            onAgreementFieldClick(item)
        }
        // An empty payload list means a full bind; otherwise only the listed changes are applied.
        bind { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                applyTitle()
            } else {
                val listPayload = rawPayloads.flatMap {
                    @Suppress("UNCHECKED_CAST")
                    it as Collection<AgreementFieldUiModel.FieldValue>
                }
                // Other field value kinds are ignored; a repeated Description entry just reapplies
                // the title.
                listPayload.forEach {
                    if (it is AgreementFieldUiModel.FieldValue.Description) applyTitle()
                }
            }
        }
    },
    // layout inflater provider
    { parent -> LayoutInflater.from(parent.context) }
)

package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.view.LayoutInflater
import adapters.DiffItem
import app.auth.binding.AgreementFieldBinding
import extensions.setSafeOnClickListener
import app.registration.password.AgreementFieldUiModel
import Z0.a_2

/**
 * Shared by full binds and Description payloads.
 */
private fun a_2<AgreementFieldUiModel, AgreementFieldBinding>.applyTitle() {
    b().cellMiddleTitle.setTitle(e().description)
}

fun agreementFieldAdapterDelegate(
    onAgreementFieldClick: (AgreementFieldUiModel) -> Unit
): Y0.b_2<List<DiffItem>> = Z0.b_2<AgreementFieldUiModel, DiffItem, AgreementFieldBinding>(
    // binding factory
    { layoutInflater, parent -> AgreementFieldBinding.inflate(layoutInflater, parent, false) },
    // view type check
    { item, _, _ -> item is AgreementFieldUiModel },
    // holder initializer
    {
        b().root.setSafeOnClickListener {
            onAgreementFieldClick(e())
        }
        a { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                applyTitle()
            } else {
                // Every payload must be a collection of FieldValue; anything else fails this cast
                // with ClassCastException.
                val listPayload = rawPayloads.flatMap {
                    @Suppress("UNCHECKED_CAST")
                    it as Collection<AgreementFieldUiModel.FieldValue>
                }
                listPayload.forEach {
                    // Other field values leave the title as it is.
                    if (it is AgreementFieldUiModel.FieldValue.Description) applyTitle()
                }
            }
        }
    },
    // layout inflater provider
    { parent -> LayoutInflater.from(parent.context) }
)

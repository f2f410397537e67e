package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.view.LayoutInflater
import android.view.View
import adapters.DiffItem
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import app.auth.binding.CheckBoxFieldBinding
import extensions.setSafeOnClickListener
import app.registration.password.CheckBoxFieldUiModel
import Z0.a_2

private fun a_2<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyChecked() {
    b().checkbox.isChecked = e().isChecked
}

private fun a_2<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyError() {
    // INVISIBLE rather than GONE keeps the icon's space, so the checkbox text does not shift when
    // the error toggles.
    b().ivError.visibility = if (e().isError) View.VISIBLE else View.INVISIBLE
    b().checkbox.isErrorShown = e().isError
}

private fun a_2<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyText() {
    b().checkbox.text = e().description
}

fun checkBoxFieldAdapterDelegate(
    onCheckBoxFieldClick: (RegistrationFieldTypeEnum) -> Unit
): Y0.b_2<List<DiffItem>> = Z0.b_2<CheckBoxFieldUiModel, DiffItem, CheckBoxFieldBinding>(
    // binding factory
    { layoutInflater, parent -> CheckBoxFieldBinding.inflate(layoutInflater, parent, false) },
    // view type check
    { item, _, _ -> item is CheckBoxFieldUiModel },
    // holder initializer
    {
        // The click reports only the field type, not the model or its checked state.
        b().vBtn.setSafeOnClickListener {
            onCheckBoxFieldClick(e().fieldType)
        }
        a { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                // No payloads means a full bind: text, checked state and error are all applied.
                applyText()
                applyChecked()
                applyError()
            } else {
                // Payloads must be collections of CheckBoxFieldValue, or this cast throws
                // ClassCastException.
                val listPayload = rawPayloads.flatMap {
                    @Suppress("UNCHECKED_CAST")
                    it as Collection<CheckBoxFieldUiModel.CheckBoxFieldValue>
                }
                listPayload.forEach {
                    when (it) {
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.CheckedValue -> applyChecked()
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.ErrorValue -> applyError()
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.DescriptionValue -> applyText()
                    }
                }
            }
        }
    },
    // layout inflater provider
    { parent -> LayoutInflater.from(parent.context) }
)

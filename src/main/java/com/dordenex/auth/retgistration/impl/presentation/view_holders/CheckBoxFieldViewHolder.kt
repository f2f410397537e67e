/*
 * Builds the adapter delegate for a checkbox row. It inflates the binding, accepts only
 * CheckBoxFieldUiModel items and reports taps on vBtn with the item's field type rather than the
 * model. A full bind applies text, checked state and error together; a partial update applies only
 * the parts named in the payloads.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.view.LayoutInflater
import android.view.View
import adapters.DiffItem
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import app.auth.binding.CheckBoxFieldBinding
import clicks.setSafeOnClickListener
import app.registration.password.CheckBoxFieldUiModel
import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate

private fun DelegateViewHolder<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyChecked() {
    binding.checkbox.isChecked = item.checked.value
}

/**
 * The error flag drives both the icon and the checkbox's own error state; INVISIBLE, unlike GONE,
 * keeps the icon's space in the layout.
 */
private fun DelegateViewHolder<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyError() {
    binding.ivError.visibility = if (item.error.value) View.VISIBLE else View.INVISIBLE
    binding.checkbox.isErrorShown = item.error.value
}

private fun DelegateViewHolder<CheckBoxFieldUiModel, CheckBoxFieldBinding>.applyText() {
    binding.checkbox.text = item.description.value
}

fun checkBoxFieldAdapterDelegate(
    onCheckBoxFieldClick: (RegistrationFieldTypeEnum) -> Unit
): AdapterDelegate<List<DiffItem>> = ViewBindingAdapterDelegate<CheckBoxFieldUiModel, DiffItem, CheckBoxFieldBinding>(
    // binding factory
    { layoutInflater, parent -> CheckBoxFieldBinding.inflate(layoutInflater, parent, false) },
    // view type check
    { item, _, _ -> item is CheckBoxFieldUiModel },
    // holder initializer
    {
        binding.vBtn.setSafeOnClickListener {
            onCheckBoxFieldClick(item.registrationFieldTypeEnum)
        }
        bind { rawPayloads ->
            if (rawPayloads.isEmpty()) {
                applyText()
                applyChecked()
                applyError()
            } else {
                // Each payload is cast to a collection of CheckBoxFieldValue and flattened, so
                // payloads [[Checked],[Error]] give two updates: applyChecked, then applyError.
                val listPayload = rawPayloads.flatMap {
                    @Suppress("UNCHECKED_CAST")
                    it as Collection<CheckBoxFieldUiModel.CheckBoxFieldValue>
                }
                listPayload.forEach {
                    // Each value type maps to one apply function, so a change refreshes only the
                    // views tied to that value.
                    when (it) {
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.Checked -> applyChecked()
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.Error -> applyError()
                        is CheckBoxFieldUiModel.CheckBoxFieldValue.Description -> applyText()
                    }
                }
            }
        }
    },
    // layout inflater provider
    { parent -> LayoutInflater.from(parent.context) }
)

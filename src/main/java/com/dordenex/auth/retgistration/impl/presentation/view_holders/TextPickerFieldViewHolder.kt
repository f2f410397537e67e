/*
 * Renders TextPickerTextFieldUiModel items as read-only text fields that hand a tap to
 * onTextPickerFieldClick instead of accepting typing. The click listener is set once per holder.
 * Binding applies every property on a full bind, or only the changed ones listed in the payloads.
 * No text watcher is registered, so the displayed text comes only from the model.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import android.text.InputType
import android.view.LayoutInflater
import app.auth.binding.TextPickerFieldBinding
import app.registration.password.TextPickerTextFieldUiModel
import app.registration.password.TextPickerTextFieldUiModel.FieldValue
import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate
import diff.DiffItem
import clicks.setOnClick

private fun DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>.applyEnabled() {
    binding.root.apply {
        isEnabled = item.enabled.value
    }
}

private fun DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>.applyError() {
    binding.textPicker.setErrorText(item.errorText.value)
}

private fun DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>.applyHint() {
    binding.textPicker.setHint(item.hintText.value)
}

private fun DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>.applyText() {
    binding.textPicker.setText(item.text.value)
}

/**
 * Turning off focus and using TYPE_NULL input means a tap neither focuses the field nor starts
 * text input, so it reaches the click handler set in initViewHolder.
 */
private fun DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>.applyNonEditable() {
    binding.textPicker.editText.apply {
        isFocusable = false
        isFocusableInTouchMode = false
        inputType = InputType.TYPE_NULL
        isCursorVisible = false
    }
}


/**
 * The delegate accepts only TextPickerTextFieldUiModel items and takes its inflater from the
 * parent's context.
 */
fun textPickerFieldAdapterDelegate(
    onTextPickerFieldClick: (TextPickerTextFieldUiModel) -> Unit,
): AdapterDelegate<List<DiffItem>> {
    return ViewBindingAdapterDelegate<TextPickerTextFieldUiModel, DiffItem, TextPickerFieldBinding>(
        { layoutInflater, parent -> TextPickerFieldBinding.inflate(layoutInflater, parent, false) },
        { item, _, _ -> item is TextPickerTextFieldUiModel },
        { initViewHolder(onTextPickerFieldClick, this) },
        { parent -> LayoutInflater.from(parent.context) },
    )
}

private fun initViewHolder(
    onTextPickerFieldClick: (TextPickerTextFieldUiModel) -> Unit,
    holder: DelegateViewHolder<TextPickerTextFieldUiModel, TextPickerFieldBinding>,
) {
    // The listener reads holder.item at click time, so it passes the model currently bound, not
    // the one present when the holder was created.
    holder.binding.textPicker.editText.setOnClick {
        onTextPickerFieldClick.invoke(holder.item)
    }

    holder.bind { payloads ->
        if (payloads.isNotEmpty()) {
            // Unlike the simple text field, a Text payload here does reapply the text. Read-only
            // setup runs only on full binds.
            payloads.flatMap { it as Collection<FieldValue> }.forEach { uiField ->
                when (uiField) {
                    is FieldValue.Enabled -> holder.applyEnabled()
                    is FieldValue.ErrorText -> holder.applyError()
                    is FieldValue.HintText -> holder.applyHint()
                    is FieldValue.Text -> holder.applyText()
                }
            }
        } else {
            holder.applyEnabled()
            holder.applyNonEditable()
            holder.applyText()
            holder.applyHint()
            holder.applyError()
        }
    }
}

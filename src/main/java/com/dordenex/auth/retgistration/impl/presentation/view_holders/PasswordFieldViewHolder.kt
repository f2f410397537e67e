/*
 * Builds the adapter delegate that renders PasswordFieldUiModel items in a DiffItem list, plus the
 * helpers that copy one item property into the password view. The delegate inflates the binding,
 * claims only PasswordFieldUiModel items and passes bind calls to a PasswordFieldPayloadHandler,
 * which picks the helpers to run. While the view is attached to the window, a text watcher sends
 * typed text to onUserInput.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import delegates.AdapterDelegate
import dsl.DelegateViewHolder
import dsl.ViewBindingAdapterDelegate
import android.text.TextWatcher
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import app.registration.password.PasswordFieldUiModel
import app.auth.binding.PasswordFieldBinding
import recycler.DiffItem

fun bindErrorText(
    holder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
) = holder.applyErrorText()

fun bindHint(
    holder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
) = holder.applyHint()

fun bindValue(
    holder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
) = holder.applyValue()

private fun DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>.applyErrorText() {
    binding.passwordField.setErrorText(item.errorText.value)
}

private fun DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>.applyHint() {
    binding.passwordField.setHint(item.hintText.value)
}

private fun DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>.applyValue() {
    binding.passwordField.setText(item.password.value)
}

fun passwordFieldAdapterDelegate(
    onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
): AdapterDelegate<List<DiffItem>> = ViewBindingAdapterDelegate<PasswordFieldUiModel, DiffItem, PasswordFieldBinding>(
    { layoutInflater, parent -> PasswordFieldBinding.inflate(layoutInflater, parent, false) },
    { item, _, _ -> item is PasswordFieldUiModel },
    {
        // Held outside the callbacks so that the detach callback removes the same watcher instance
        // that the attach callback added.
        var textWatcher: TextWatcher? = null

        // Each attach creates a new watcher. Removing it on detach keeps a reattached view from
        // sending every edit twice.
        onViewAttachedToWindow {
            val watcher = PasswordFieldTextWatcher(onUserInput, this)
            binding.passwordField.editText.addTextChangedListener(watcher)
            textWatcher = watcher
        }

        onViewDetachedFromWindow {
            binding.passwordField.editText.removeTextChangedListener(textWatcher)
        }

        // The same holder serves both the full-bind path and the payload path.
        val payloadHandler = PasswordFieldPayloadHandler(this, this)
        bind(payloadHandler)
    },
    PasswordFieldInflaterProvider,
)

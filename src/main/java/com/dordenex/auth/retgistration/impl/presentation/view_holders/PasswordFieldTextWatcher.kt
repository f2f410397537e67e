/*
 * Forwards each finished edit of the password text to onUserInput, tagged with the field type of
 * the holder's current item; the before-change and on-change hooks do nothing.
 */
package com.dordenex.auth.retgistration.impl.presentation.view_holders

import app.registration.password.PasswordFieldUiModel
import dsl.DelegateViewHolder
import android.text.Editable
import android.text.TextWatcher
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import app.auth.binding.PasswordFieldBinding

class PasswordFieldTextWatcher(
    private val onUserInput: (String, RegistrationFieldTypeEnum) -> Unit,
    private val holder: DelegateViewHolder<PasswordFieldUiModel, PasswordFieldBinding>,
) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {
        // A null Editable is skipped. The item is read when the edit happens, so a rebound holder
        // reports its newest item's field type.
        s?.toString()?.let {
            onUserInput(it, holder.item.registrationFieldTypeEnum)
        }
    }

    override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {}
}

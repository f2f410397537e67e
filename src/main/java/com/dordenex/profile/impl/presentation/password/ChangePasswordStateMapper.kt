
/*
 * Turns the per-field ChangePasswordState values inside an EditPasswordErrorModel into localized
 * messages, producing the PasswordErrorsUiModel that the change-password screen shows under each
 * input.
 */
package com.dordenex.profile.impl.presentation.password

import com.dordenex.profile.impl.presentation.password.model.ChangePasswordState
import com.dordenex.ui_core.R
import resources.ResourceManager
import password.ui.PasswordErrorsUiModel
import profile.password.model.EditPasswordErrorModel

private fun ChangePasswordState.toMessage(resourceManager: ResourceManager): String {
    return when (this) {
        // CORRECT maps to an empty string, so a field without a problem shows no message.
        ChangePasswordState.CORRECT -> {
            ""
        }

        ChangePasswordState.ERROR -> {
            resourceManager.getString(R.string.change_password_old_incorrect)
        }

        ChangePasswordState.MISS_REQUIREMENTS -> {
            resourceManager.getString(R.string.change_password_requirement_error)
        }

        ChangePasswordState.MISMATCH -> {
            resourceManager.getString(R.string.change_password_mismatch)
        }

        ChangePasswordState.REQUIRED_FIELD -> {
            resourceManager.getString(R.string.required_field_error)
        }
    }
}

/**
 * Each field is converted on its own, and the three messages are passed by position, so they must
 * stay in the UI model constructor's parameter order.
 */
fun EditPasswordErrorModel.toFormState(resourceManager: ResourceManager): PasswordErrorsUiModel {
    return PasswordErrorsUiModel(
        oldPassword.toMessage(resourceManager),
        newPassword.toMessage(resourceManager),
        repeatPassword.toMessage(resourceManager)
    )
}

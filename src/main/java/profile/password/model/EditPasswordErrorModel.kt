/*
 * Holds a validation state for each of the three password fields used when changing a password.
 */
package profile.password.model

import com.dordenex.profile.impl.presentation.password.model.ChangePasswordState

data class EditPasswordErrorModel(
    val oldPassword: ChangePasswordState,
    val newPassword: ChangePasswordState,
    val repeatPassword: ChangePasswordState
) {
    companion object {
        /**
         * Builds the model with all three fields set to CORRECT.
         */
        fun createDefault() =
            EditPasswordErrorModel(
                oldPassword = ChangePasswordState.CORRECT,
                newPassword = ChangePasswordState.CORRECT,
                repeatPassword = ChangePasswordState.CORRECT,
            )
    }
}

/*
 * Maps a login validation error to a user-facing string through ResourceManager.
 */
package ui.messages

import com.dordenex.ui_core.R
import resources.ResourceManager
import validation.LoginValidationError

fun LoginValidationError.toErrorMessage(resourceManager: ResourceManager): String {
    // EmptyLogin and EmptyPassword share the auth_empty_field string, and any other error yields
    // an empty string.
    return when (this) {
        is LoginValidationError.EmptyLogin -> resourceManager.getString(R.string.auth_empty_field)
        is LoginValidationError.EmptyPassword -> resourceManager.getString(R.string.auth_empty_field)
        else -> ""
    }
}

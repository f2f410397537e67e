/*
 * Collects one error per empty field, login first then password; an empty list means both fields
 * are filled.
 */
package login

import validation.LoginValidationError
import javax.inject.Inject

class LoginFormValidator @Inject constructor() {
    fun validate(login: String, password: String): List<LoginValidationError> = buildList {
        if (login.isEmpty()) {
            add(LoginValidationError.EmptyLogin)
        }
        if (password.isEmpty()) {
            add(LoginValidationError.EmptyPassword)
        }
    }
}

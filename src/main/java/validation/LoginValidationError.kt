package validation

/**
 * What is wrong with the login form: each error belongs to the login or the password field.
 */
sealed interface LoginValidationError {
    sealed interface Login : LoginValidationError
    sealed interface Password : LoginValidationError

    data object EmptyLogin : Login
    data object EmptyPassword : Password
}

package app.registration.fields

/**
 * Why a registration field is not accepted (or that it is), as the item builders turn it into text.
 */
sealed interface RegistrationFieldError {
    data object NoError : RegistrationFieldError
    data object ValidFieldState : RegistrationFieldError
    data object EmptyValidState : RegistrationFieldError
    data object RequiredError : RegistrationFieldError
    data object EmptyError : RegistrationFieldError
    data object InvalidFormatError : RegistrationFieldError
    data object IncorrectNumberError : RegistrationFieldError
    data object InvalidLinkError : RegistrationFieldError
    data object PasswordMismatchError : RegistrationFieldError
    data object PasswordRequirementsError : RegistrationFieldError
    data class CustomTextError(val message: String) : RegistrationFieldError
    data class TextError(val text: String) : RegistrationFieldError
}

/*
 * Turns the password and repeat-password field definitions into PasswordFieldUiModel values for
 * the registration form. Each function pairs a fixed field type with the user's typed value, a
 * hint from buildHintText and an error text from getErrorText. The error is looked up in the
 * shared error map under that same field type, so a missing entry passes null to getErrorText. A
 * new model is built on each call, so both functions can be rerun whenever the input or the errors
 * change.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import app.registration.password.PasswordFieldUiModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * Reads isRequired from the receiving field and passes the same flag to both the hint and the
 * model, so the two always agree.
 */
fun RegistrationField.PasswordField.mapPasswordField(
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
): PasswordFieldUiModel {
    val fieldType = RegistrationFieldTypeEnum.PASSWORD

    // A null password becomes an empty string, so the model holds text even before the user types
    // anything.
    val passwordValue =
        PasswordFieldUiModel.PasswordFieldValue.Password(registrationUserInputModel.password ?: "")

    val isRequired = isRequired
    val hintText = buildHintText(
        isRequired = isRequired,
        fieldHint = resourceManager.getString(R.string.auth_password),
        resourceManager = resourceManager
    )
    val hintTextValue = PasswordFieldUiModel.PasswordFieldValue.HintText(
        hintText
    )

    // The lookup key is PASSWORD, so only errors recorded for this field show here;
    // repeat-password errors stay under their own key.
    val errorText = getErrorText(
        error = registrationFieldModelErrorMap[fieldType],
        resourceManager = resourceManager
    )
    val errorTextValue = PasswordFieldUiModel.PasswordFieldValue.ErrorText(
        value = errorText
    )

    return PasswordFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        required = isRequired,
        password = passwordValue,
        hintText = hintTextValue,
        errorText = errorTextValue
    )
}

fun RegistrationField.PasswordConfirmField.mapRepeatPasswordField(
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
): PasswordFieldUiModel {
    // The same REPEAT_PASSWORD type keys the error lookup and tags the returned model.
    val fieldType = RegistrationFieldTypeEnum.REPEAT_PASSWORD

    // Unlike the password above, repeatPassword is passed as it comes from the input model, with
    // no null fallback.
    val passwordValue =
        PasswordFieldUiModel.PasswordFieldValue.Password(registrationUserInputModel.repeatPassword)

    val isRequired = isRequired
    val hintText = buildHintText(
        isRequired = isRequired,
        fieldHint = resourceManager.getString(R.string.enter_pass_again),
        resourceManager = resourceManager
    )
    val hintTextValue = PasswordFieldUiModel.PasswordFieldValue.HintText(hintText)

    val errorText = getErrorText(
        error = registrationFieldModelErrorMap[fieldType],
        resourceManager = resourceManager
    )
    val errorTextValue = PasswordFieldUiModel.PasswordFieldValue.ErrorText(
        value = errorText
    )

    return PasswordFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        required = isRequired,
        password = passwordValue,
        hintText = hintTextValue,
        errorText = errorTextValue
    )
}

/*
 * Builds the phone-number field of the registration form, which combines the country-code selector
 * and the number input into one PhoneFieldUiModel. The flag, dial code, number and masks all come
 * from the phone part of the user input model. The error text comes from the shared error map
 * under the PHONE key, and both hints use the receiving field's isRequired flag.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import app.registration.password.PhoneFieldUiModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * Everything is rebuilt from the current input and error map on each call; when there is no PHONE
 * entry, getErrorText receives null.
 */
fun RegistrationField.CountryField2.mapPhoneField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
): PhoneFieldUiModel {
    // rawPhoneMask feeds rawMask while phoneMask feeds mask, so the model carries both forms of
    // the mask.
    val formattedNumber = registrationUserInputModel.phone.rawPhoneMask

    val fieldType = RegistrationFieldTypeEnum.PHONE

    // The country selector is always built as enabled, with a fixed glyph drawable as the
    // placeholder next to the phoneImage flag URL.
    return PhoneFieldUiModel(
        registrationFieldTypeEnum = fieldType,
        country = PhoneFieldUiModel.Payload.Country(
            isEnabled = true,
            flagUrl = registrationUserInputModel.phone.phoneImage,
            flagPlaceHolder = org.melvorix.uikit.R.drawable.ic_glyph_language,
            code = registrationUserInputModel.phone.phoneCode,
        ),
        phone = PhoneFieldUiModel.Payload.Phone(
            registrationUserInputModel.phone.phone
        ),
        phoneError = PhoneFieldUiModel.Payload.PhoneError(
            getErrorText(
                error = registrationFieldModelErrorMap[fieldType],
                resourceManager = resourceManager
            ),
            0
        ),
        phoneMask = PhoneFieldUiModel.Payload.PhoneMask(
            rawMask = formattedNumber,
            mask = registrationUserInputModel.phone.phoneMask
        ),
        phoneHint = PhoneFieldUiModel.Payload.PhoneHint(
            buildHintText(
                isRequired = isRequired,
                fieldHint = resourceManager.getString(R.string.reg_telephone),
                resourceManager = resourceManager
            )
        ),
        codeHint = PhoneFieldUiModel.Payload.CodeHint(
            buildHintText(
                isRequired = isRequired,
                fieldHint = resourceManager.getString(R.string.phone_code),
                resourceManager = resourceManager
            )
        ),
    )
}

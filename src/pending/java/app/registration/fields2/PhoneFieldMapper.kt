package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import app.registration.password.PhoneFieldUiModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * Builds the phone field with the country selector always enabled.
 */
fun RegistrationField.CountryField2.mapPhoneField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
): PhoneFieldUiModel {
    // rawMask becomes the phone mask, while mask becomes the country mask.
    val formattedNumber = registrationUserInputModel.phone.rawMask

    val fieldType = RegistrationFieldTypeEnum.PHONE

    return PhoneFieldUiModel(
        fieldType = fieldType,
        countryPayload = PhoneFieldUiModel.Payload.Country(
            countryEnabled = true,
            flagId = registrationUserInputModel.phone.flagUrl,
            flagFallbackRes = org.melvorix.uikit.R.drawable.ic_glyph_language,
            code = registrationUserInputModel.phone.code,
        ),
        phonePayload = PhoneFieldUiModel.Payload.Phone(
            registrationUserInputModel.phone.number
        ),
        phoneError = PhoneFieldUiModel.Payload.PhoneError(
            registrationFieldModelErrorMap[fieldType].getErrorText(
                resourceManager = resourceManager
            ),
            0
        ),
        phoneMask = PhoneFieldUiModel.Payload.PhoneMask(
            phoneMask = formattedNumber,
            countryMask = registrationUserInputModel.phone.mask
        ),
        phoneHint = PhoneFieldUiModel.Payload.PhoneHint(
            buildHintText(
                isRequired = isRequired,
                baseHintText = resourceManager.getString(R.string.reg_telephone),
                resourceManager = resourceManager
            )
        ),
        codeHint = PhoneFieldUiModel.Payload.CodeHint(
            buildHintText(
                isRequired = isRequired,
                baseHintText = resourceManager.getString(R.string.phone_code),
                resourceManager = resourceManager
            )
        ),
    )
}

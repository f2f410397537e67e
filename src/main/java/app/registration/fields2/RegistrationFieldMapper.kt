/*
 * Builds the picker-style text field models for four registration fields: country, messenger,
 * payment type and preferred language. Each extension reads only the receiver's required flag. The
 * shown value and id come from the matching part of RegistrationUserInputModel, and the error
 * comes from looking up the field's type in the error map. Hint and error strings are resolved
 * through ResourceManager by buildHintText and getErrorText, and every field is built enabled. The
 * functions share no state, so they can be called in any order.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import app.registration.password.TextPickerTextFieldUiModel
import resources.ResourceManager
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R

/**
 * Country picker: the text is the chosen country's name and the id is its id, so the picker can
 * show one and keep the other. The hint joins the required flag with the country label through
 * buildHintText.
 */
fun RegistrationField.CountryField.createCountryField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): TextPickerTextFieldUiModel {
    // The same enum value tags the model and keys the error lookup, so both must change together;
    // a type with no entry in the map passes null to getErrorText.
    val registrationFieldType = RegistrationFieldTypeEnum.COUNTRY
    // id must stay the third constructor parameter. The positional Enabled after it
    // compiles only while the named arguments keep their own positions.
    return TextPickerTextFieldUiModel(
        registrationFieldType,
        TextPickerTextFieldUiModel.FieldValue.Text(registrationUserInputModel.country.countryName),
        id = registrationUserInputModel.country.id,
        TextPickerTextFieldUiModel.FieldValue.Enabled(true),
        hintText = TextPickerTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                this.required,
                resourceManager.getString(R.string.reg_country),
                resourceManager
            )
        ),
        errorText = TextPickerTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                registrationFieldModelErrorMap[registrationFieldType],
                resourceManager
            )
        )
    )
}

/**
 * The AddressField receiver supplies only its required flag; the value, id and labels all belong
 * to the messenger field.
 */
fun RegistrationField.AddressField.createMessengerField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): TextPickerTextFieldUiModel {
    // MESSENGER keys both the model and the error map lookup below.
    val registrationFieldType = RegistrationFieldTypeEnum.MESSENGER
    return TextPickerTextFieldUiModel(
        registrationFieldType,
        TextPickerTextFieldUiModel.FieldValue.Text(registrationUserInputModel.messenger.messengerName),
        id = registrationUserInputModel.messenger.id,
        TextPickerTextFieldUiModel.FieldValue.Enabled(true),
        hintText = TextPickerTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                this.required,
                resourceManager.getString(R.string.reg_messenger),
                resourceManager
            )
        ),
        errorText = TextPickerTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                registrationFieldModelErrorMap[registrationFieldType],
                resourceManager
            )
        )
    )
}

/**
 * The CityField receiver contributes only required; the picker shows the chosen payment type's
 * name and carries its id.
 */
fun RegistrationField.CityField.createPaymentTypeField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): TextPickerTextFieldUiModel {
    val registrationFieldType = RegistrationFieldTypeEnum.PAYMENT_TYPE
    return TextPickerTextFieldUiModel(
        registrationFieldType,
        TextPickerTextFieldUiModel.FieldValue.Text(registrationUserInputModel.paymentType.paymentName),
        id = registrationUserInputModel.paymentType.id,
        TextPickerTextFieldUiModel.FieldValue.Enabled(true),
        hintText = TextPickerTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                this.required,
                resourceManager.getString(R.string.reg_payment_type),
                resourceManager
            )
        ),
        errorText = TextPickerTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                registrationFieldModelErrorMap[registrationFieldType],
                resourceManager
            )
        )
    )
}

/**
 * From a PostalCodeField receiver only required is read; the value and id come from the preferred
 * language selection and the hint from the reg_preferred_language string.
 */
fun RegistrationField.PostalCodeField.createPreferredLanguageField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>
): TextPickerTextFieldUiModel {
    val registrationFieldType = RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
    // Arguments follow the same order as the country field, with id third, so the positional
    // Enabled still lands in its slot.
    return TextPickerTextFieldUiModel(
        registrationFieldType,
        TextPickerTextFieldUiModel.FieldValue.Text(registrationUserInputModel.preferredLanguage.languageName),
        id = registrationUserInputModel.preferredLanguage.id,
        TextPickerTextFieldUiModel.FieldValue.Enabled(true),
        hintText = TextPickerTextFieldUiModel.FieldValue.HintText(
            buildHintText(
                this.required,
                resourceManager.getString(R.string.reg_preferred_language),
                resourceManager
            )
        ),
        errorText = TextPickerTextFieldUiModel.FieldValue.ErrorText(
            getErrorText(
                registrationFieldModelErrorMap[registrationFieldType],
                resourceManager
            )
        )
    )
}

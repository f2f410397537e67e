/*
 * Maps two checkbox definitions, rules confirmation and e-mail news, to CheckBoxFieldUiModel
 * values. Each function takes a fixed description string and reads its checked state from the
 * matching flag in the user input model. It gets its error value by passing the error-map entry
 * for its own field type through hasVisibleError.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import app.registration.password.CheckBoxFieldUiModel
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R
import resources.ResourceManager

/**
 * Called on a PhoneField, this produces the RULES_CONFIRMATION checkbox, whose checked state
 * mirrors rulesConfirmation in the input model.
 */
fun RegistrationField.PhoneField.mapRulesConfirmationField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
): CheckBoxFieldUiModel {
    val description =
        resourceManager.getString(R.string.registration_rules_confirmation_checkbox)
    // The error value comes from hasVisibleError applied to the RULES_CONFIRMATION entry, which is
    // null when no error is recorded for that type.
    return CheckBoxFieldUiModel(
        registrationFieldTypeEnum = RegistrationFieldTypeEnum.RULES_CONFIRMATION,
        description = CheckBoxFieldUiModel.CheckBoxFieldValue.Description(
            description
        ),
        checked = CheckBoxFieldUiModel.CheckBoxFieldValue.Checked(
            registrationUserInputModel.rulesConfirmation
        ),
        error = CheckBoxFieldUiModel.CheckBoxFieldValue.Error(
            value = hasVisibleError(registrationFieldModelErrorMap[RegistrationFieldTypeEnum.RULES_CONFIRMATION])
        )
    )
}

/**
 * Called on a DateField, this produces the EMAIL_NEWS_CHECKBOX checkbox, checked according to
 * sendEmailNews.
 */
fun RegistrationField.DateField.mapEmailNewsField(
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
): CheckBoxFieldUiModel {
    val description =
        resourceManager.getString(R.string.registration_receive_news_about_events_by_email)

    // The same field type tags the model and keys the error lookup, so errors stored under other
    // keys never mark this box.
    return CheckBoxFieldUiModel(
        registrationFieldTypeEnum = RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX,
        description = CheckBoxFieldUiModel.CheckBoxFieldValue.Description(
            description
        ),
        checked = CheckBoxFieldUiModel.CheckBoxFieldValue.Checked(
            registrationUserInputModel.sendEmailNews
        ),
        error = CheckBoxFieldUiModel.CheckBoxFieldValue.Error(
            value = hasVisibleError(registrationFieldModelErrorMap[RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX])
        )
    )
}

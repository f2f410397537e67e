/*
 * Turns a list of RegistrationField configurations into the ordered list of form items, and holds
 * the shared hint and error-text helpers that the item builders use. buildRegistrationItems walks
 * the same field list in three passes: input fields plus password requirements, then agreement
 * items, then the types handled by addFieldItems. Each pass appends to the single mutable list
 * created by buildList, so the output is grouped by pass rather than kept in input order.
 * getErrorText decides which error string, if any, each text item shows.
 */
package app.registration.fields2

import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldError
import app.registration.password.AgreementFieldUiModel
import app.registration.password.PhoneFieldItem as RegistrationFieldUiModel
import com.dordenex.auth.retgistration.impl.domain.models.PasswordRequirementsEnum
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import com.dordenex.ui_core.R
import org.melvorix.uikit.R as UikitR
import resources.ResourceManager

/**
 * Example: fields [PrivacyPolicyField, EmailField, PhoneField] produce the email item, then any
 * password requirement items, then the privacy agreement, then the PhoneField item, because each
 * pass scans the whole list again. An empty field list still reaches addPasswordRequirements.
 */
fun buildRegistrationItems(
  fields: List<RegistrationField>,
  resourceManager: ResourceManager,
  passwordRequirementList: List<PasswordRequirementsEnum>,
  registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
  registrationUserInputModel: RegistrationUserInputModel
): List<RegistrationFieldUiModel> {
    // The three calls must stay in this order; swapping them would, for example, move the
    // agreement items above the input fields.
    return buildList<RegistrationFieldUiModel> {
        addInputFields(
            this,
            resourceManager,
            fields,
            registrationFieldModelErrorMap,
            registrationUserInputModel,
            passwordRequirementList
        )

        addLegalLinks(this, fields, resourceManager)
        addFieldItems(this, fields, registrationFieldModelErrorMap, resourceManager, registrationUserInputModel)
    }
}

/**
 * Field types not matched below, such as the agreement types, fall into else and are left to the
 * later passes. A field listed twice yields two items.
 */
private fun addInputFields(
    result: MutableList<RegistrationFieldUiModel>,
    resourceManager: ResourceManager,
    registrationFieldModelList: List<RegistrationField>,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    registrationUserInputModel: RegistrationUserInputModel,
    passwordRequirementList: List<PasswordRequirementsEnum>
) {
    for (field in registrationFieldModelList) {
        // The pairing in this when decides which builder each type reaches, for example
        // CountryField2 to mapPhoneField and CityField to createPaymentTypeField, so this is where
        // that mapping is changed.
        when (field) {
            is RegistrationField.EmailField -> result += createEmailItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.FirstNameField -> result += createFirstNameItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.LastNameField -> result += createLastNameItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.PasswordField -> result += field.mapPasswordField(
                registrationFieldModelErrorMap,
                resourceManager,
                registrationUserInputModel
            )

            is RegistrationField.PasswordConfirmField -> result += field.mapRepeatPasswordField(
                registrationFieldModelErrorMap,
                resourceManager,
                registrationUserInputModel
            )

            is RegistrationField.CountryField2 -> result += field.mapPhoneField(
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.LoginField -> result += createLoginItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.AddressField -> result += field.createMessengerField(
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.MessengerUsernameField -> result += createMessengerUsernameItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.CityField -> result += field.createPaymentTypeField(
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.PostalCodeField -> result += field.createPreferredLanguageField(
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.WalletNumberField -> result += createWalletNumberItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap,
                registrationUserInputModel.wallet.visible
            )

            is RegistrationField.TrafficSourceField -> result += createTrafficSourceItem(
                field,
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            is RegistrationField.CountryField -> result += field.createCountryField(
                resourceManager,
                registrationUserInputModel,
                registrationFieldModelErrorMap
            )

            else -> Unit
        }
    }

    // Called once after the loop, so the password requirement items always follow every input item
    // from this pass, whatever position the password field had.
    result.addPasswordRequirements(
        resourceManager,
        passwordRequirementList,
        registrationUserInputModel
    )
}

/**
 * Only CompanyRulesField and PrivacyPolicyField add items here. Each becomes an
 * AgreementFieldUiModel tagged RULES or PRIVACY_POLICY with a resource description, and takes no
 * error map or user input.
 */
private fun addLegalLinks(
    result: MutableList<RegistrationFieldUiModel>,
    registrationFieldModelList: List<RegistrationField>,
    resourceManager: ResourceManager
) {
    for (field in registrationFieldModelList) {
        when (field) {
            is RegistrationField.CompanyRulesField -> {
                result += AgreementFieldUiModel(
                    RegistrationFieldTypeEnum.RULES,
                    AgreementFieldUiModel.FieldValue.Description(resourceManager.getString(R.string.company_rules))
                )
            }

            is RegistrationField.PrivacyPolicyField -> {
                result += AgreementFieldUiModel(
                    RegistrationFieldTypeEnum.PRIVACY_POLICY,
                    AgreementFieldUiModel.FieldValue.Description(
                        resourceManager.getString(R.string.info_privacy_policy)
                    )
                )
            }

            else -> Unit
        }
    }
}

/**
 * In this last pass only DateField and PhoneField add items, through mapEmailNewsField and
 * mapRulesConfirmationField. They appear after the agreement items even if they are listed
 * earlier.
 */
private fun addFieldItems(
    result: MutableList<RegistrationFieldUiModel>,
    registrationFieldModelList: List<RegistrationField>,
    registrationFieldModelErrorMap: Map<RegistrationFieldTypeEnum, RegistrationFieldError>,
    resourceManager: ResourceManager,
    registrationUserInputModel: RegistrationUserInputModel
) {
    for (field in registrationFieldModelList) {
        when (field) {
            is RegistrationField.DateField -> {
                result += field.mapEmailNewsField(
                    resourceManager,
                    registrationUserInputModel,
                    registrationFieldModelErrorMap
                )
            }

            is RegistrationField.PhoneField -> {
                result += field.mapRulesConfirmationField(
                    resourceManager,
                    registrationUserInputModel,
                    registrationFieldModelErrorMap
                )
            }
            else -> Unit
        }
    }
}

// Optional fields get the "not required" suffix in a secondary color.
fun buildHintText(
    isRequired: Boolean,
    fieldHint: String,
    resourceManager: ResourceManager
): CharSequence {
    val builder = SpannableStringBuilder()
    builder.append(fieldHint)
    // The space is appended even for required fields, so a required hint such as Login becomes
    // "Login " with a trailing space.
    builder.append(" ")

    if (isRequired.not()) {
        val notRequiredHintColor = resourceManager.getAttrColor(UikitR.attr.uikitSecondary40)
        val notRequiredHintSpan = ForegroundColorSpan(notRequiredHintColor)
        // The start is taken after the space, so only the suffix is coloured. For the hint Login,
        // start is 6 and the span runs from 6 to the end of the appended suffix.
        val notRequiredStart = builder.length
        builder.append(resourceManager.getString(R.string.not_required_field_hint))
        // With SPAN_INCLUSIVE_EXCLUSIVE, text inserted at the span's start takes the colour, while
        // text appended at its end does not.
        builder.setSpan(
            notRequiredHintSpan,
            notRequiredStart,
            builder.length,
            Spannable.SPAN_INCLUSIVE_EXCLUSIVE
        )
    }

    // Converts the mutable builder into a SpannableString that keeps the colour span.
    return SpannableString.valueOf(builder)
}

/**
 * Returns true only for a TextError, checked after NoError. Null, ValidFieldState and every other
 * type give false, so a RequiredError, for example, counts as not visible here unless it is itself
 * a TextError.
 */
fun hasVisibleError(error: RegistrationFieldError?): Boolean {
    return when {
        error is RegistrationFieldError.NoError -> false
        error is RegistrationFieldError.TextError -> true
        error == RegistrationFieldError.ValidFieldState -> false
        else -> false
    }
}

/**
 * Branches are tested top to bottom and the first match wins, so a type listed early gets its
 * resource string even if it would also match TextError later. Null and the no-error states map to
 * "", which the builders show as no error. Any other type throws NoWhenBranchMatchedException, so
 * each new error type needs a branch here.
 */
fun getErrorText(error: RegistrationFieldError?, resourceManager: ResourceManager): String {
    return when {
        error is RegistrationFieldError.RequiredError -> resourceManager.getString(R.string.required_field_error)
        error is RegistrationFieldError.PasswordMismatchError -> resourceManager.getString(R.string.passwords_is_incorrect)
        error is RegistrationFieldError.PasswordRequirementsError -> resourceManager.getString(R.string.password_requirements_not_satisfied)
        // A non-empty custom message is shown as it is. An empty message, "", falls back to the
        // enter_correct_email string.
        error is RegistrationFieldError.CustomTextError -> error.message.takeIf { it.isNotEmpty() }
            ?: resourceManager.getString(R.string.enter_correct_email)
        error is RegistrationFieldError.IncorrectNumberError -> resourceManager.getString(R.string.incorrect_number)
        error is RegistrationFieldError.InvalidLinkError -> resourceManager.getString(R.string.not_valid_link_traffic_source)
        // EmptyError and InvalidFormatError share one message.
        error is RegistrationFieldError.EmptyError || error is RegistrationFieldError.InvalidFormatError -> resourceManager.getString(R.string.invalid_format)
        error is RegistrationFieldError.TextError -> error.text
        error is RegistrationFieldError.NoError ||
            error is RegistrationFieldError.ValidFieldState ||
            error is RegistrationFieldError.EmptyValidState ||
            error == null -> ""

        else -> throw NoWhenBranchMatchedException()
    }
}

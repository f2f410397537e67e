/*
 * Validates one registration step in a single pass. Each field is checked by the rule for its
 * type, errors are collected keyed by field type, and one exception carries them all. Two values
 * are read before the loop so that cross-field checks do not depend on field order: the first
 * Address field's addressId, used to look up a messenger pattern, and the first Password field's
 * input. The helpers required and chosen cover plain text and picker fields.
 */
package usecases

import android.util.Patterns
import app.registration.fields.RegistrationFieldError
import app.registration.fields.RegistrationFieldUiModel
import app.registration.fields.toRegistrationFieldType
import com.dordenex.auth.retgistration.impl.domain.InvalidRegistrationFieldsException
import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import listings.models.GeneralListingsModel
import javax.inject.Inject

/**
 * Checks the fields of one registration step against what the user entered. Throws
 * InvalidRegistrationFieldsException with every failing field when any fails; returns otherwise.
 */
class ValidateFieldsInput @Inject constructor() {

    /**
     * Returns Unit on success, so callers learn of failure only through the exception.
     * generalListings is consulted only for messenger patterns.
     */
    operator fun invoke(
        fieldModels: List<RegistrationFieldUiModel>,
        generalListings: GeneralListingsModel,
    ) {
        // Insertion-ordered, so the exception lists errors in field order. A second field of the
        // same type overwrites the first field's error but keeps its position.
        val errors = linkedMapOf<RegistrationFieldTypeEnum, RegistrationFieldError>()
        // The messenger username is checked against the pattern of the messenger chosen on the same step.
        val messengerId = fieldModels.filterIsInstance<RegistrationFieldUiModel.Address>().firstOrNull()?.addressId
        // Read before the loop so that a PasswordConfirm placed earlier in the list is still
        // compared. It is null when the step has no password field, which skips the mismatch
        // check.
        val password = fieldModels.filterIsInstance<RegistrationFieldUiModel.Password>().firstOrNull()?.inputValue
        for (field in fieldModels) {
            // The when is an exhaustive expression over the field types, so a new field type must
            // get a rule here before this compiles.
            val error = when (field) {
                is RegistrationFieldUiModel.Email -> when {
                    // field.value holds whether the field is required. A blank optional email
                    // passes, but a filled one must match the platform email pattern after
                    // trimming.
                    field.inputValue.isBlank() -> if (field.value) RegistrationFieldError.RequiredError else null
                    !Patterns.EMAIL_ADDRESS.matcher(field.inputValue.trim()).matches() -> RegistrationFieldError.CustomTextError("")
                    else -> null
                }
                is RegistrationFieldUiModel.FirstName -> required(field.value, field.inputValue)
                is RegistrationFieldUiModel.LastName -> required(field.value, field.inputValue)
                is RegistrationFieldUiModel.Password -> when {
                    // This checks emptiness, not blankness, so a password of spaces goes on to the
                    // strength check and fails there, because a space lies outside '!'..'~'.
                    field.inputValue.isEmpty() -> if (field.value) RegistrationFieldError.RequiredError else null
                    !isStrongPassword(field.inputValue) -> RegistrationFieldError.PasswordRequirementsError
                    else -> null
                }
                is RegistrationFieldUiModel.PasswordConfirm -> when {
                    field.inputValue.isEmpty() -> if (field.value) RegistrationFieldError.RequiredError else null
                    // Compared untrimmed with the password field, so any difference in spaces
                    // counts as a mismatch.
                    password != null && field.inputValue != password -> RegistrationFieldError.PasswordMismatchError
                    else -> null
                }
                is RegistrationFieldUiModel.CountryPhone -> {
                    // Only digits count, so separators and '+' are ignored. "+1 234-56" has 6
                    // digits and fails with IncorrectNumberError, while an empty or digitless
                    // phone falls to the required check.
                    val digits = field.phone.count { it.isDigit() }
                    when {
                        digits == 0 -> if (field.value) RegistrationFieldError.RequiredError else null
                        digits < MIN_PHONE_DIGITS -> RegistrationFieldError.IncorrectNumberError
                        else -> null
                    }
                }
                is RegistrationFieldUiModel.PhoneCode -> required(field.value, field.inputValue)
                is RegistrationFieldUiModel.Login -> when {
                    // A blank optional login passes; a blank required one fails as required before
                    // the pattern runs.
                    field.inputValue.isBlank() -> if (field.value) RegistrationFieldError.RequiredError else null
                    // The untrimmed input must consist entirely of ASCII letters, digits, @, dot,
                    // underscore or hyphen. For example, "user.name" passes and "user name" fails
                    // on the space.
                    !LOGIN_PATTERN.matches(field.inputValue) -> RegistrationFieldError.InvalidFormatError
                    else -> null
                }
                is RegistrationFieldUiModel.Address -> chosen(field.value, field.addressId)
                is RegistrationFieldUiModel.City -> chosen(field.value, field.cityId)
                is RegistrationFieldUiModel.PostalCode -> chosen(field.value, field.postalLanguageCode)
                is RegistrationFieldUiModel.Country -> chosen(field.value, field.countryId)
                is RegistrationFieldUiModel.MessengerUsername -> {
                    // Takes the pattern of the messenger whose id equals the Address field's id.
                    // No match, or no Address field, leaves the pattern null and skips the format
                    // check.
                    val pattern = generalListings.messengers.firstOrNull { it.id.toLong() == messengerId }?.pattern
                    when {
                        field.inputValue.isBlank() -> if (field.value) RegistrationFieldError.RequiredError else null
                        // The trimmed username must match the whole pattern. Pattern text that is
                        // not a valid regex makes Regex throw PatternSyntaxException out of this
                        // call.
                        pattern != null && !Regex(pattern).matches(field.inputValue.trim()) -> RegistrationFieldError.InvalidFormatError
                        else -> null
                    }
                }
                is RegistrationFieldUiModel.WalletNumber ->
                    if (field.isWalletAddedByBonusCode) required(field.value, field.walletNumber) else null
                is RegistrationFieldUiModel.TrafficSource -> when {
                    field.inputValue.isBlank() -> if (field.value) RegistrationFieldError.RequiredError else null
                    // The trimmed input must match the platform web URL pattern, otherwise
                    // InvalidLinkError.
                    !Patterns.WEB_URL.matcher(field.inputValue.trim()).matches() -> RegistrationFieldError.InvalidLinkError
                    else -> null
                }
                is RegistrationFieldUiModel.RulesConfirmation ->
                    if (field.value && !field.inputValue) RegistrationFieldError.RequiredError else null
                is RegistrationFieldUiModel.Date,
                is RegistrationFieldUiModel.PrivacyPolicy,
                is RegistrationFieldUiModel.CompanyRules -> null
            }
            // A field with no error adds nothing, so a step where every check passes leaves the
            // map empty and returns normally.
            if (error != null) errors[field.toRegistrationFieldType()] = error
        }
        // Thrown once after every field is checked, so all failing fields are reported together
        // rather than only the first.
        if (errors.isNotEmpty()) throw InvalidRegistrationFieldsException(errors)
    }

    /**
     * Blank counts as missing, so "  " fails a required field; an optional field never fails here.
     */
    private fun required(isRequired: Boolean, input: String): RegistrationFieldError? =
        if (isRequired && input.isBlank()) RegistrationFieldError.RequiredError else null

    /** A picker field is unset while its id is -1. */
    private fun chosen(isRequired: Boolean, id: Long): RegistrationFieldError? =
        if (isRequired && id == -1L) RegistrationFieldError.RequiredError else null

    /** The password requirements: length, allowed characters, and upper case, lower case and digits together. */
    private fun isStrongPassword(password: String): Boolean =
        password.length in MIN_PASSWORD_LENGTH..MAX_PASSWORD_LENGTH &&
            password.all { it in '!'..'~' } &&
            password.any { it.isUpperCase() } && password.any { it.isLowerCase() } && password.any { it.isDigit() }

    private companion object {
        /**
         * With these bounds, "Abcdef12" (8 characters with upper case, lower case and a digit)
         * passes. "abcdef12" fails for lacking upper case, and any 51-character password fails on
         * length.
         */
        const val MIN_PASSWORD_LENGTH = 8
        const val MAX_PASSWORD_LENGTH = 50
        /**
         * At least 7 digits: "1234567" passes and "123456" gets IncorrectNumberError.
         */
        const val MIN_PHONE_DIGITS = 7
        /**
         * Compiled once and reused for every call; the anchors require the whole login to fit the
         * character set.
         */
        val LOGIN_PATTERN = Regex("^[a-zA-Z0-9@._-]+$")
    }
}

/*
 * Translates three kinds of registration field into the shared RegistrationFieldTypeEnum: the
 * form's UI models, the domain fields and the fields named in server errors. Form state and
 * server-reported errors can then be compared using one key type. Only the UI mapping always
 * yields a value. The domain and server mappings return null for inputs with no enum counterpart,
 * and callers must handle that null. The functions share no state and can be called in any order.
 */
package app.registration.fields

import com.dordenex.auth.retgistration.impl.domain.models.RegistrationFieldTypeEnum
import com.dordenex.onexservice.exeptions.ServerErrorField

/**
 * Registration Form Mappers
 */

/**
 * Map UI Model to Domain Enum
 */
fun RegistrationFieldUiModel.toRegistrationFieldType(): RegistrationFieldTypeEnum {
    // The when has no else branch, so adding a UI model subtype stops compilation until it is
    // mapped here.
    return when (this) {
        is RegistrationFieldUiModel.Email -> RegistrationFieldTypeEnum.EMAIL
        is RegistrationFieldUiModel.Login -> RegistrationFieldTypeEnum.LOGIN
        is RegistrationFieldUiModel.Password -> RegistrationFieldTypeEnum.PASSWORD
        is RegistrationFieldUiModel.PasswordConfirm -> RegistrationFieldTypeEnum.REPEAT_PASSWORD
        is RegistrationFieldUiModel.FirstName -> RegistrationFieldTypeEnum.FIRST_NAME
        is RegistrationFieldUiModel.LastName -> RegistrationFieldTypeEnum.LAST_NAME
        is RegistrationFieldUiModel.CountryPhone -> RegistrationFieldTypeEnum.PHONE
        is RegistrationFieldUiModel.PhoneCode -> RegistrationFieldTypeEnum.PHONE_CODE
        is RegistrationFieldUiModel.Country -> RegistrationFieldTypeEnum.COUNTRY
        is RegistrationFieldUiModel.City -> RegistrationFieldTypeEnum.PAYMENT_TYPE
        is RegistrationFieldUiModel.PostalCode -> RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
        is RegistrationFieldUiModel.Address -> RegistrationFieldTypeEnum.MESSENGER
        is RegistrationFieldUiModel.MessengerUsername -> RegistrationFieldTypeEnum.MESSENGER_USERNAME
        is RegistrationFieldUiModel.WalletNumber -> RegistrationFieldTypeEnum.WALLET_NUMBER
        is RegistrationFieldUiModel.TrafficSource -> RegistrationFieldTypeEnum.TRAFFIC_SOURCE
        is RegistrationFieldUiModel.CompanyRules -> RegistrationFieldTypeEnum.RULES
        is RegistrationFieldUiModel.PrivacyPolicy -> RegistrationFieldTypeEnum.PRIVACY_POLICY
        is RegistrationFieldUiModel.RulesConfirmation -> RegistrationFieldTypeEnum.RULES_CONFIRMATION
        is RegistrationFieldUiModel.Date -> RegistrationFieldTypeEnum.EMAIL_NEWS_CHECKBOX
    }
}

/**
 * Map Domain Field to Optional Domain Enum
 * Note: DateField doesn't have a corresponding enum value, so returns null
 */
fun RegistrationField.toOptionalRegistrationFieldType(): RegistrationFieldTypeEnum? {
    // Because this when is returned directly and has no else, the compiler requires every
    // RegistrationField subtype to be listed. A new subtype must be added here, returning null if
    // it has no enum value.
    return when (this) {
        is RegistrationField.EmailField -> RegistrationFieldTypeEnum.EMAIL
        is RegistrationField.PasswordField -> RegistrationFieldTypeEnum.PASSWORD
        is RegistrationField.PasswordConfirmField -> RegistrationFieldTypeEnum.REPEAT_PASSWORD
        is RegistrationField.FirstNameField -> RegistrationFieldTypeEnum.FIRST_NAME
        is RegistrationField.LastNameField -> RegistrationFieldTypeEnum.LAST_NAME
        is RegistrationField.CountryField2 -> RegistrationFieldTypeEnum.PHONE
        is RegistrationField.PhoneCodeField -> RegistrationFieldTypeEnum.PHONE_CODE
        is RegistrationField.CountryField -> RegistrationFieldTypeEnum.COUNTRY
        is RegistrationField.PhoneField -> RegistrationFieldTypeEnum.RULES_CONFIRMATION
        is RegistrationField.CityField -> RegistrationFieldTypeEnum.PAYMENT_TYPE
        is RegistrationField.DateField -> null
        is RegistrationField.AddressField -> RegistrationFieldTypeEnum.MESSENGER
        is RegistrationField.LoginField -> RegistrationFieldTypeEnum.LOGIN
        is RegistrationField.PostalCodeField -> RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
        is RegistrationField.CompanyRulesField -> RegistrationFieldTypeEnum.RULES
        is RegistrationField.PrivacyPolicyField -> RegistrationFieldTypeEnum.PRIVACY_POLICY
        is RegistrationField.MessengerUsernameField -> RegistrationFieldTypeEnum.MESSENGER_USERNAME
        is RegistrationField.TrafficSourceField -> RegistrationFieldTypeEnum.TRAFFIC_SOURCE
        is RegistrationField.WalletNumberField -> RegistrationFieldTypeEnum.WALLET_NUMBER
    }
}

/**
 * Map Server Error Field to Domain Enum
 */
fun ServerErrorField.serverErrorToRegistrationFieldType(): RegistrationFieldTypeEnum? {
    // ServerErrorField is matched constant by constant. For example, PAYMENT_ID yields
    // PAYMENT_TYPE while PAYMENT yields WALLET_NUMBER, so two payment-related server keys reach
    // different form fields.
    return when (this) {
        ServerErrorField.EMAIL -> RegistrationFieldTypeEnum.EMAIL
        ServerErrorField.PASSWORD -> RegistrationFieldTypeEnum.PASSWORD
        ServerErrorField.RE_PASSWORD -> RegistrationFieldTypeEnum.REPEAT_PASSWORD
        // The server keys are matched by constant, not by name. NAME yields FIRST_NAME, SURNAME
        // yields LAST_NAME and CODE yields PHONE_CODE.
        ServerErrorField.NAME -> RegistrationFieldTypeEnum.FIRST_NAME
        ServerErrorField.SURNAME -> RegistrationFieldTypeEnum.LAST_NAME
        ServerErrorField.PHONE -> RegistrationFieldTypeEnum.PHONE
        ServerErrorField.CODE -> RegistrationFieldTypeEnum.PHONE_CODE
        ServerErrorField.COUNTRY_ID -> RegistrationFieldTypeEnum.COUNTRY
        ServerErrorField.PAYMENT_ID -> RegistrationFieldTypeEnum.PAYMENT_TYPE
        ServerErrorField.PAYMENT -> RegistrationFieldTypeEnum.WALLET_NUMBER
        ServerErrorField.LANGUAGE_ID -> RegistrationFieldTypeEnum.PREFERRED_LANGUAGE
        ServerErrorField.LOGIN -> RegistrationFieldTypeEnum.LOGIN
        ServerErrorField.MESSENGER -> RegistrationFieldTypeEnum.MESSENGER
        ServerErrorField.MESSENGER_CREDENTIALS -> RegistrationFieldTypeEnum.MESSENGER_USERNAME
        // ACCEPT_RULES goes to RULES_CONFIRMATION, not RULES, so a rules error is attached to the
        // confirmation field.
        ServerErrorField.ACCEPT_RULES -> RegistrationFieldTypeEnum.RULES_CONFIRMATION
        ServerErrorField.SITE_URL -> RegistrationFieldTypeEnum.TRAFFIC_SOURCE
        // The unmapped constants are listed by name rather than caught by an else, which keeps the
        // when exhaustive. A constant added to ServerErrorField will stop compilation until it is
        // placed in a branch.
        ServerErrorField.ERROR,
        ServerErrorField.NAME_PAYMENT,
        ServerErrorField.MERCHANT_ID,
        ServerErrorField.CAMPAIGN_ID,
        ServerErrorField.CATEGORY_ID,
        ServerErrorField.LANGUAGES_ID,
        ServerErrorField.CONFIRM_PASSWORD,
        ServerErrorField.TARGET_PAGE,
        ServerErrorField.SITE_ID,
        ServerErrorField.SUB_ID -> null  // These don't map to enum values
    }
}

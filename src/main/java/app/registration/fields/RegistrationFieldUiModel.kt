/*
 * Models each registration field together with what the user entered, one subclass per field kind,
 * so code that checks a step can branch over the sealed hierarchy with an exhaustive when. Every
 * subclass takes the same required flag as its first constructor argument. Most keep the entry as
 * a String, the pickers keep an id beside a display name, and the check boxes keep a Boolean.
 */
package app.registration.fields

/**
 * One field of a step with what the user entered, as the validation checks it. value is the
 * field's required flag.
 */
sealed class RegistrationFieldUiModel {
    /**
     * Each subclass overrides this in its primary constructor, so data class equality includes the
     * flag: two models with the same entry but different flags are not equal.
     */
    abstract val value: Boolean

    data class Email(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class FirstName(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class LastName(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class Password(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class PasswordConfirm(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    /**
     * The number and its code are kept as two separate strings, so neither string contains the
     * other.
     */
    data class CountryPhone(override val value: Boolean, val phone: String, val code: String) : RegistrationFieldUiModel()
    data class PhoneCode(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class Login(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    /** The messenger. */
    data class Address(override val value: Boolean, val addressType: String, val addressId: Long) : RegistrationFieldUiModel()
    /** The payment method. */
    data class City(override val value: Boolean, val cityName: String, val cityId: Long) : RegistrationFieldUiModel()
    /** The preferred language. */
    data class PostalCode(override val value: Boolean, val postalLanguageCode: Long, val postalLanguageName: String) : RegistrationFieldUiModel()
    /** The e-mail news check box. */
    data class Date(override val value: Boolean, val inputValue: Boolean) : RegistrationFieldUiModel()
    data class MessengerUsername(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    data class WalletNumber(override val value: Boolean, val walletNumber: String, val isWalletAddedByBonusCode: Boolean) : RegistrationFieldUiModel()
    data class Country(override val value: Boolean, val countryId: Long, val countryName: String) : RegistrationFieldUiModel()
    data class TrafficSource(override val value: Boolean, val inputValue: String) : RegistrationFieldUiModel()
    /**
     * Carries only the required flag and no user entry.
     */
    data class PrivacyPolicy(override val value: Boolean) : RegistrationFieldUiModel()
    data class RulesConfirmation(override val value: Boolean, val inputValue: Boolean) : RegistrationFieldUiModel()
    /**
     * Like PrivacyPolicy, it holds the required flag alone, with nothing entered.
     */
    data class CompanyRules(override val value: Boolean) : RegistrationFieldUiModel()
}

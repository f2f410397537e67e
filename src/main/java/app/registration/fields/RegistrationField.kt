package app.registration.fields

/**
 * The fields a registration step asks for, each required or optional. The step lists
 * (registration.GetStepFields) choose them; the item builders and the validation read them.
 */
sealed class RegistrationField {
    abstract val isRequired: Boolean

    /** The same required flag, under the names the validation models and the picker builders read. */
    val value: Boolean get() = isRequired
    val required: Boolean get() = isRequired

    data class EmailField(override val isRequired: Boolean) : RegistrationField()
    data class FirstNameField(override val isRequired: Boolean) : RegistrationField()
    data class LastNameField(override val isRequired: Boolean) : RegistrationField()
    data class PasswordField(override val isRequired: Boolean) : RegistrationField()
    data class PasswordConfirmField(override val isRequired: Boolean) : RegistrationField()
    /** The phone number with its code. */
    data class CountryField2(override val isRequired: Boolean) : RegistrationField()
    data class PhoneCodeField(override val isRequired: Boolean) : RegistrationField()
    data class LoginField(override val isRequired: Boolean) : RegistrationField()
    /** The messenger picker. */
    data class AddressField(override val isRequired: Boolean) : RegistrationField()
    /** The payment method picker. */
    data class CityField(override val isRequired: Boolean) : RegistrationField()
    /** The preferred language picker. */
    data class PostalCodeField(override val isRequired: Boolean) : RegistrationField()
    /** The e-mail news check box. */
    data class DateField(override val isRequired: Boolean) : RegistrationField()
    data class MessengerUsernameField(override val isRequired: Boolean) : RegistrationField()
    data class WalletNumberField(override val isRequired: Boolean) : RegistrationField()
    data class CountryField(override val isRequired: Boolean) : RegistrationField()
    data class TrafficSourceField(override val isRequired: Boolean) : RegistrationField()
    data class PrivacyPolicyField(override val isRequired: Boolean) : RegistrationField()
    /** The rules confirmation check box. */
    data class PhoneField(override val isRequired: Boolean) : RegistrationField()
    /** The link to the rules. */
    data class CompanyRulesField(override val isRequired: Boolean) : RegistrationField()
}

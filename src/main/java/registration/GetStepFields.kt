/*
 * Maps a zero-based registration step number to the form fields shown on that step and marks which
 * of them are required.
 */
package registration

import javax.inject.Inject
import app.registration.fields.RegistrationField

class GetStepFields @Inject constructor() {
    operator fun invoke(currentStep: Int): List<RegistrationField> {
        // Only steps 0, 1 and 2 are valid; any other number, including a negative one, throws
        // IllegalArgumentException, so the repository's step counter must stay within this range.
        return when (currentStep) {
            // Step 0 has nine fields; all are required except the address and messenger username.
            0 -> listOf(
                RegistrationField.CountryField(isRequired = true),
                RegistrationField.CountryField2(isRequired = true),
                RegistrationField.EmailField(isRequired = true),
                RegistrationField.FirstNameField(isRequired = true),
                RegistrationField.LastNameField(isRequired = true),
                RegistrationField.AddressField(isRequired = false),
                RegistrationField.MessengerUsernameField(isRequired = false),
                RegistrationField.PostalCodeField(isRequired = true),
                RegistrationField.PhoneCodeField(isRequired = true),
            )
            // Step 1 has three fields, all required.
            1 -> listOf(
                RegistrationField.CityField(isRequired = true),
                RegistrationField.WalletNumberField(isRequired = true),
                RegistrationField.TrafficSourceField(isRequired = true)
            )
            // Step 2 has seven fields; all are required except the date field.
            2 -> listOf(
                RegistrationField.CompanyRulesField(isRequired = true),
                RegistrationField.LoginField(isRequired = true),
                RegistrationField.PasswordConfirmField(isRequired = true),
                RegistrationField.PasswordField(isRequired = true),
                RegistrationField.PhoneField(isRequired = true),
                RegistrationField.PrivacyPolicyField(isRequired = true),
                RegistrationField.DateField(isRequired = false),
            )
            else -> throw IllegalArgumentException()
        }
    }
}

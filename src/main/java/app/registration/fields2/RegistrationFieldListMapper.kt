/*
 * Converts the configured list of registration fields into RegistrationFieldUiModel values,
 * pairing each field's definition with what the user has entered so far. One output is produced
 * per input field, in the same order. The field's subtype decides which part of
 * RegistrationUserInputModel supplies the value. Several branches open a nested input object with
 * run so its properties can be read by bare name; inside those blocks, a bare name refers to the
 * nested object, not to the field.
 */
package app.registration.fields2

import app.registration.fields.RegistrationField
import app.registration.fields.RegistrationFieldUiModel
import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel

/**
 * The result has exactly as many items as the receiver. An empty field list gives an empty result,
 * and duplicate fields give duplicate models.
 */
fun List<RegistrationField>.toFieldModels(
    registrationUserInputModel: RegistrationUserInputModel            ,
): List<RegistrationFieldUiModel> =
    buildList {
        // this@toFieldModels names the receiving field list, because inside buildList a bare this
        // means the list being built.
        for (field in this@toFieldModels) {
            // The when is used as a value with no else branch, so every RegistrationField subtype
            // needs a branch here or the code does not compile. Password, PasswordConfirm and
            // CountryPhone take field.isRequired as their value, while the other branches take
            // field.value.
            add(
                when (field) {
                    is RegistrationField.EmailField ->
                        RegistrationFieldUiModel.Email(
                            value = field.value,
                            inputValue = registrationUserInputModel.email,
                        )

                    is RegistrationField.FirstNameField ->
                        RegistrationFieldUiModel.FirstName(
                            value = field.value,
                            inputValue = registrationUserInputModel.firstName,
                        )

                    is RegistrationField.LastNameField ->
                        RegistrationFieldUiModel.LastName(
                            value = field.value,
                            inputValue = registrationUserInputModel.lastName,
                        )

                    is RegistrationField.PasswordField ->
                        RegistrationFieldUiModel.Password(
                            value = field.isRequired,
                            inputValue = registrationUserInputModel.password,
                        )

                    is RegistrationField.CountryField2 ->
                        registrationUserInputModel.phone.run {
                            // Inside run, phone and phoneCode are read from
                            // registrationUserInputModel.phone, so this model carries the selected
                            // code and the typed number together.
                            RegistrationFieldUiModel.CountryPhone(
                                value = field.isRequired,
                                phone = phone,
                                code = phoneCode,
                            )
                        }

                    is RegistrationField.PhoneCodeField ->
                        RegistrationFieldUiModel.PhoneCode(
                            value = field.value,
                            inputValue = registrationUserInputModel.phone.phoneCode,
                        )

                    is RegistrationField.LoginField ->
                        RegistrationFieldUiModel.Login(
                            value = field.value,
                            inputValue = registrationUserInputModel.login,
                        )

                    is RegistrationField.AddressField ->
                        registrationUserInputModel.messenger.run {
                            // The address carries the messenger's messengerName as its type and
                            // the messenger id as its id. MessengerUsername below reads login from
                            // this same messenger object.
                            RegistrationFieldUiModel.Address(
                                value = field.value,
                                addressType = messengerName,
                                addressId = id,
                            )
                        }

                    is RegistrationField.CityField ->
                        registrationUserInputModel.paymentType.run {
                            // City name and id are read from paymentType, so changing the chosen
                            // payment type changes this model.
                            RegistrationFieldUiModel.City(
                                value = field.value,
                                cityName = paymentName,
                                cityId = id,
                            )
                        }

                    is RegistrationField.PostalCodeField ->
                        registrationUserInputModel.preferredLanguage.run {
                            // The postal code carries the preferred language's id and
                            // languageName. DateField, the next branch, maps to Date with
                            // sendEmailNews as its input.
                            RegistrationFieldUiModel.PostalCode(
                                value = field.value,
                                postalLanguageCode = id,
                                postalLanguageName = languageName,
                            )
                        }

                    is RegistrationField.DateField ->
                        RegistrationFieldUiModel.Date(
                            value = field.value,
                            inputValue = registrationUserInputModel.sendEmailNews,
                        )

                    is RegistrationField.MessengerUsernameField ->
                        RegistrationFieldUiModel.MessengerUsername(
                            value = field.value,
                            inputValue = registrationUserInputModel.messenger.login,
                        )

                    is RegistrationField.WalletNumberField ->
                        registrationUserInputModel.wallet.run {
                            // The bare value in the condition is the wallet's own value, not
                            // field.value. When enabled is false, the number is replaced by an
                            // empty string and isWalletAddedByBonusCode is false; for example, a
                            // stored value of 12345 with enabled false is sent as empty.
                            RegistrationFieldUiModel.WalletNumber(
                                value = field.value,
                                walletNumber = if (enabled) value else "",
                                isWalletAddedByBonusCode = enabled,
                            )
                        }

                    is RegistrationField.CountryField ->
                        registrationUserInputModel.country.run {
                            // Country id and countryName come from the selected country. Among the
                            // branches after this one, PrivacyPolicy and CompanyRules take only
                            // field.value, while PhoneField maps to RulesConfirmation with
                            // rulesConfirmation as its input.
                            RegistrationFieldUiModel.Country(
                                value = field.value,
                                countryId = id,
                                countryName = countryName,
                            )
                        }

                    is RegistrationField.TrafficSourceField ->
                        RegistrationFieldUiModel.TrafficSource(
                            value = field.value,
                            inputValue = registrationUserInputModel.trafficSource,
                        )

                    is RegistrationField.PrivacyPolicyField ->
                        RegistrationFieldUiModel.PrivacyPolicy(
                            value = field.value,
                        )

                    is RegistrationField.PasswordConfirmField ->
                        RegistrationFieldUiModel.PasswordConfirm(
                            value = field.isRequired,
                            inputValue = registrationUserInputModel.repeatPassword,
                        )

                    is RegistrationField.PhoneField ->
                        RegistrationFieldUiModel.RulesConfirmation(
                            value = field.value,
                            inputValue = registrationUserInputModel.rulesConfirmation,
                        )

                    is RegistrationField.CompanyRulesField ->
                        RegistrationFieldUiModel.CompanyRules(
                            value = field.value,
                        )
                }
            )
        }
    }

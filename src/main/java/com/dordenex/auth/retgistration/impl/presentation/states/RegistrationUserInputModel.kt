/*
 * Gathers every registration form field into one immutable snapshot, nesting the phone, language,
 * payment type, wallet, messenger and country sub-models. Unlike the Parcelable parts it holds,
 * this class is not Parcelable itself. As a data class, it can be updated field by field with
 * copy().
 */
package com.dordenex.auth.retgistration.impl.presentation.states

data class RegistrationUserInputModel(
    val lastName: String,
    val firstName: String,
    val phone: PhoneUiModel,
    val email: String,
    val password: String,
    val repeatPassword: String,
    val sendEmailNews: Boolean,
    val rulesConfirmation: Boolean,
    val preferredLanguage: PreferredLanguageModel,
    val paymentType: PaymentTypeUiModel,
    val wallet: WalletFieldUiModel,
    val login: String,
    val messenger: MessengerUiModel,
    val passwordRequirementBlockExpanded: Boolean,
    val country: CountryUiModel,
    val trafficSource: String
) {
    companion object {
        /**
         * Starts both checkboxes unchecked but leaves the password requirements block expanded.
         * Each nested field comes from that model's own empty(), so its default is set in that
         * class rather than here.
         */
        fun empty(): RegistrationUserInputModel {
            return RegistrationUserInputModel(
                lastName = "",
                firstName = "",
                phone = PhoneUiModel.empty(),
                email = "",
                password = "",
                repeatPassword = "",
                sendEmailNews = false,
                rulesConfirmation = false,
                preferredLanguage = PreferredLanguageModel.empty(),
                paymentType = PaymentTypeUiModel.empty(),
                wallet = WalletFieldUiModel.empty(),
                login = "",
                messenger = MessengerUiModel.empty(),
                passwordRequirementBlockExpanded = true,
                country = CountryUiModel.empty(),
                trafficSource = ""
            )
        }
    }
}

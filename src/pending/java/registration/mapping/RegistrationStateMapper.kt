package registration.mapping

import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import registration.models.AttributeDto
import registration.models.CurrencyGroup
import registration.models.RegistrationForm

/**
 * Builds the registration payload; refId comes from the caller, not from the input model.
 */
fun RegistrationUserInputModel.toRegistrationForm(refId: Int): RegistrationForm {
    return RegistrationForm(
        lastName = lastName,
        firstName = firstName,
        phone = phone.code + phone.number,
        email = email,
        password = password,
        repeatPassword = repeatPassword,
        sendEmailNews = sendEmailNews,
        rulesConfirmation = rulesConfirmation,
        langId = preferredLanguage.id,
        paymentForm = CurrencyGroup(
            type = paymentType.id.toInt(),
            attributes = listOf(AttributeDto(paymentType.name, wallet.value))
        ),
        login = login,
        additionParam = RegistrationForm.OptionalItemDto(
            id = messenger.id.toInt(),
            name = messenger.value
        ),
        countryCode = country.code,
        trafficSource = trafficSource,
        referralId = refId,
    )
}

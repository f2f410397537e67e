/*
 * Maps the registration screen's input model into a RegistrationForm, flattening nested selections
 * into ids and strings and adding the referral id from the caller.
 */
package registration.mapping

import com.dordenex.auth.retgistration.impl.presentation.states.RegistrationUserInputModel
import app.registration.model.AttributeDto
import app.registration.model.CurrencyGroup
import app.registration.model.RegistrationForm

/**
 * The phone is the code and number joined with no separator, so "+1" and "5550100" give
 * "+15550100". The payment choice becomes a CurrencyGroup holding exactly one AttributeDto of
 * payment name and wallet value. The messenger becomes an OptionalItemDto with its id and login.
 */
fun RegistrationUserInputModel.toRegistrationForm(refId: Int): RegistrationForm {
    return RegistrationForm(
        lastName = lastName,
        firstName = firstName,
        phone = phone.phoneCode + phone.phone,
        email = email,
        password = password,
        repeatPassword = repeatPassword,
        sendEmailNews = sendEmailNews,
        rulesConfirmation = rulesConfirmation,
        langId = preferredLanguage.id,
        paymentForm = CurrencyGroup(
            type = paymentType.id.toInt(),
            attributes = listOf(AttributeDto(paymentType.paymentName, wallet.value))
        ),
        login = login,
        additionParam = RegistrationForm.OptionalItemDto(
            id = messenger.id.toInt(),
            name = messenger.login
        ),
        countryCode = country.id,
        trafficSource = trafficSource,
        referralId = refId,
    )
}

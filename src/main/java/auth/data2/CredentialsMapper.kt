/*
 * Builds the in-memory UserSession from a profile response in one pass and renames fields along
 * the way: login becomes nickname, phoneNumber becomes phone, and the messenger's credentials
 * become its value.
 */
package auth.data2

import app.userdata.UserResponse
import user.model.UserSession

/**
 * Turns the profile response into the user kept in memory; missing fields become 0 or "".
 */
object CredentialsMapper {

    /**
     * A null messenger or payment system still yields a nested object of zeros and empty strings;
     * for example, paymentSystem = null gives PaymentInfo(0, "", empty list). Each payment
     * method's two names are passed through with no default.
     */
    fun map(response: UserResponse): UserSession = UserSession(
        id = response.id ?: 0,
        nickname = response.login.orEmpty(),
        firstName = response.firstName.orEmpty(),
        lastName = response.lastName.orEmpty(),
        phone = response.phoneNumber.orEmpty(),
        email = response.email.orEmpty(),
        countryId = response.countryId ?: 0,
        languageId = response.languageId ?: 0,
        messenger = UserSession.Messenger(
            id = response.messenger?.id ?: 0,
            value = response.messenger?.credentials.orEmpty(),
        ),
        paymentInfo = UserSession.PaymentInfo(
            id = response.paymentSystem?.id ?: 0,
            name = response.paymentSystem?.name.orEmpty(),
            methods = response.paymentSystem?.paymentsList.orEmpty().map { field ->
                UserSession.PaymentMethod(
                    id = field.id ?: 0,
                    nameRu = field.name,
                    nameEn = field.englishName,
                    value = field.data.orEmpty(),
                )
            },
        ),
    )
}

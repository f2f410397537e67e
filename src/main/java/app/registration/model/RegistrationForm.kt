package app.registration.model

/**
 * What the registration form holds when it is sent: the three steps' input, the messenger as the
 * additional parameter, the payment method with its wallet as the payment form, and the referrer's id.
 */
data class RegistrationForm(
    val lastName: String,
    val firstName: String,
    val phone: String,
    val email: String,
    val password: String,
    val repeatPassword: String,
    val sendEmailNews: Boolean,
    val rulesConfirmation: Boolean,
    val langId: Long,
    val paymentForm: CurrencyGroup,
    val login: String,
    val additionParam: OptionalItemDto,
    val countryCode: Long,
    val trafficSource: String,
    val referralId: Int,
) {
    /** A chosen list item; id -1 when nothing was chosen. */
    data class OptionalItemDto(
        val id: Int,
        val name: String,
    )
}

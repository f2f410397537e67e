package app.registration.model

/**
 * One named value of the payment form (e.g. the wallet number under the payment method's name).
 */
data class AttributeDto(
    val name: String,
    val value: String,
)

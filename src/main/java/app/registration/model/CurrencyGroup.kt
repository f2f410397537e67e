package app.registration.model

/**
 * The payment method (type) with the values entered for its fields.
 */
data class CurrencyGroup(
    val type: Int,
    val attributes: List<AttributeDto>,
)

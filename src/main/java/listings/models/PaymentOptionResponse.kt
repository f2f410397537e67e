package listings.models

/**
 * A payment method group of the general listings and its options.
 */
data class PaymentOptionResponse(
    val id: Int,
    val nameCurrency: String,
    val options: List<Option>
) {
    data class Option(
        val id: Int,
        val name: String,
        val value: String,
        val enabled: Boolean,
        val description: String,
        val code: String
    )
}

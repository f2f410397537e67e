package selection

/**
 * The payment method picked in the payment dialog, with the id of its first input field.
 */
data class PaymentTypeSelection(
    val id: Long,
    val name: String,
    val paymentInputFieldId: Int
)

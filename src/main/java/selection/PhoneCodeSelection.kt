package selection

/**
 * The phone code picked in the phone code dialog, with its country's flag image.
 */
data class PhoneCodeSelection(
    val id: Long,
    val phoneCode: String,
    val image: String
)

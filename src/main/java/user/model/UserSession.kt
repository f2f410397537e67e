package user.model

/**
 * The signed-in partner's account, as loaded from the profile endpoint and kept in memory.
 */
data class UserSession(
    val id: Int,
    val nickname: String,
    val firstName: String,
    val lastName: String,
    val phone: String,
    val email: String,
    val countryId: Int,
    val languageId: Int,
    val messenger: Messenger,
    val paymentInfo: PaymentInfo,
) {
    data class Messenger(
        val id: Int,
        val value: String,
    )

    data class PaymentInfo(
        val id: Int,
        val name: String,
        val methods: List<PaymentMethod>,
    )

    data class PaymentMethod(
        val id: Int,
        val nameRu: String?,
        val nameEn: String?,
        val value: String,
    )
}

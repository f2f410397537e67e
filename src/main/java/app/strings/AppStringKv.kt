package app.strings

/**
 * Key and value of one stored string (a projection of AppString).
 */
data class AppStringKv(
    val key: String,
    val value: String,
)

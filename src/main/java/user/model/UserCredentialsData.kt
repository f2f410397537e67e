package user.model

/**
 * The login and password the user signed in with, as kept in the secure preferences.
 */
data class UserCredentialsData(
    val username: String,
    val password: String,
)

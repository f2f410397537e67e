package app.settings.domain

/**
 * Whether a login is one of the config's logins for testing (those may open the test section).
 */
interface BlockedUserChecker {
    suspend fun isUserInConfigList(userLogin: String): Boolean
}

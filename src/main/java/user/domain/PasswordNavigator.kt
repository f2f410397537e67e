package user.domain

import user.model.UserCredentialsData

/**
 * Reads the saved login and password.
 */
interface PasswordNavigator {
    operator fun invoke(): UserCredentialsData
}

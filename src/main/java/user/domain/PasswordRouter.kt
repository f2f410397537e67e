package user.domain

import user.model.UserCredentialsData

/**
 * Saves the login and password the user signed in with.
 */
interface PasswordRouter {
    operator fun invoke(userCredentialsData: UserCredentialsData)
}

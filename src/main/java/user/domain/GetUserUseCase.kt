package user.domain

import user.model.UserSession

/**
 * Returns the current user; with allowNetwork the profile is loaded from the server again.
 */
interface GetUserUseCase {
    suspend operator fun invoke(allowNetwork: Boolean): UserSession
}

package app.user

import user.domain.GetUserUseCase
import user.domain.ListingsRepository
import user.domain.PasswordNavigator
import user.domain.PasswordRouter
import userdata.ClearUserDataUseCase
import userdata.HasLocalUserDataUseCase

/**
 * The user feature's public calls: the current user, the saved credentials and the session.
 */
interface UserFeature {
    val userUseCase: GetUserUseCase
    val passwordRouter: PasswordRouter
    val passwordNavigator: PasswordNavigator
    val logoutUseCase: ListingsRepository
    val clearUserDataUseCase: ClearUserDataUseCase
    val hasLocalUserDataUseCase: HasLocalUserDataUseCase
}

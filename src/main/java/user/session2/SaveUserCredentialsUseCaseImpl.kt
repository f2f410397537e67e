/*
 * Saves the given credentials by assigning them through the repository's credentials property
 * setter.
 */
package user.session2

import auth.data2.UserCredentialsRepository
import javax.inject.Inject
import user.domain.PasswordRouter
import user.model.UserCredentialsData

class SaveUserCredentialsUseCaseImpl @Inject constructor(
    private val repository: UserCredentialsRepository,
) : PasswordRouter {

    override operator fun invoke(userCredentialsData: UserCredentialsData) {
        repository.credentials = userCredentialsData
    }
}

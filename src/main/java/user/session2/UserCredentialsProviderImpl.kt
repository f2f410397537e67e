/*
 * Returns the repository's credentials property as it stands at each call; nothing is cached here.
 */
package user.session2

import auth.data2.UserCredentialsRepository
import javax.inject.Inject
import user.domain.PasswordNavigator
import user.model.UserCredentialsData

class UserCredentialsProviderImpl @Inject constructor(
    private val repository: UserCredentialsRepository,
) : PasswordNavigator {

    override operator fun invoke(): UserCredentialsData {
        return repository.credentials
    }
}

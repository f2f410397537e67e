package user.session2

import auth.data2.UserCredentialsRepository
import javax.inject.Inject
import userdata.HasLocalUserDataUseCase

/**
 * Adds no members, so HasLocalUserDataUseCase declares nothing abstract for it to implement.
 */
class UserInfoProviderImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
) : HasLocalUserDataUseCase {

}

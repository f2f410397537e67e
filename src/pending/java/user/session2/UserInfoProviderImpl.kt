package user.session2

import auth.data2.UserCredentialsRepository
import javax.inject.Inject
import user.domain.SettingsApi

/**
 * Adds no members, so SettingsApi declares nothing abstract for it to implement.
 */
class UserInfoProviderImpl @Inject constructor(
    private val userRepository: UserCredentialsRepository,
) : SettingsApi {

}

/*
 * Keeps user credentials and the current UserSession, using UserSessionStore as the local cache
 * and UserInfoRepository as the remote source. Credentials are read and written straight through
 * the store. Sessions come from the cache unless a refresh is forced or nothing is cached.
 */
package app.user.data

import user.model.UserCredentialsData
import user.model.UserSession
import auth.data2.CredentialsMapper
import auth.data2.UserCredentialsRepository
import javax.inject.Inject
import user.session.UserInfoRepository
import user.session.UserSessionStore

class UserCredentialsRepositoryImpl @Inject constructor(
    private val userLocalDataSource: UserSessionStore,
    private val userRemoteDataSource: UserInfoRepository
) :
    UserCredentialsRepository {

    override var credentials: UserCredentialsData
        get() = userLocalDataSource.getSavedCredentials()
        set(userCredentialsData) {
            userLocalDataSource.saveCredentials(userCredentialsData)
        }

    override fun clearCredentials() {
        userLocalDataSource.clearLocalUser()
    }

    /**
     * If force is false, the cached user is returned and the network is used only when the cache
     * is empty. If force is true, the cached user is skipped and the server is always asked.
     */
    override suspend fun refreshToken(force: Boolean, authToken: String): UserSession {
        return when {
            !force -> {
                userLocalDataSource.getLocalUser()
                    ?: requestCredentials(authToken)
            }

            else -> requestCredentials(authToken)
        }
    }

    /**
     * The mapped user is saved before it is returned, so the next call that is not forced gets it
     * from the cache.
     */
    private suspend fun requestCredentials(authToken: String): UserSession  {
        val response = userRemoteDataSource.fetchUserInfo(authToken)
        val content = response.data
        val currentUser = CredentialsMapper.map(content)
        userLocalDataSource.setLocalUser(currentUser)
        return currentUser
    }
}

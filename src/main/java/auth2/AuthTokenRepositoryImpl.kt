/*
 * Adds the "Bearer " prefix to the values kept in TokenStorage and writes login results into that
 * storage. The suspend getters throw UnauthorizedException when their stored value is empty.
 * getToken reads the in-memory token with no such check.
 */
package auth2

import auth.token.AuthTokenStore
import com.dordenex.onexservice.exeptions.UnauthorizedException
import javax.inject.Inject
import session.TokenStorage
import statsmodel.AuthResult

class AuthTokenRepositoryImpl @Inject constructor(
    private val tokenLocalDataSource: TokenStorage,
) : AuthTokenStore {

    override fun clear() {
        tokenLocalDataSource.clear()
    }

    /**
     * No emptiness check is done here, so an empty memoryToken comes back as "Bearer " with
     * nothing after it.
     */
    override fun getToken(): String = "Bearer ${tokenLocalDataSource.memoryToken}"


    override suspend fun getAccessToken(): String {
        val tokenModel = tokenLocalDataSource.refreshToken
        if (tokenModel.isEmpty())
            throw UnauthorizedException()
        return "Bearer $tokenModel"
    }

    override suspend fun getRefreshToken(): String {
        val tokenModel = tokenLocalDataSource.authToken
        if (tokenModel.isEmpty())
            throw UnauthorizedException()
        return "Bearer $tokenModel"
    }

    /**
     * Writes all three AuthResult values to the same storage in one call, so a later read through
     * any getter sees this login's data.
     */
    override fun saveToken(authTokenModel: AuthResult) {
        tokenLocalDataSource.run {
            saveAuthToken(authTokenModel.accessToken)
            saveRefreshToken(authTokenModel.refreshToken)
            memoryToken = authTokenModel.memoryToken
        }
    }
}

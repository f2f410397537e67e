/*
 * Implements AuthRepository by sending login and two-factor code requests to the remote data
 * source and by keeping the current session value in a LatestValueStore. Remote responses are
 * unwrapped from data and converted with toStatisticsModel. No call catches errors, so any failure
 * from the data sources reaches the caller.
 */
package auth.repository

import auth.AuthRepository
import auth.data.AuthRemoteDataSource
import auth.models.LoginRequest
import auth.models2.CodeRequest
import errors.AccessError
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import mappers.toStatisticsModel
import state.LatestValueStore
import statsmodel.AuthResult

class AuthRepositoryImpl @Inject constructor(
    private val authLocalDataSource: LatestValueStore,
    private val authRemoteDataSources: AuthRemoteDataSource
    ) : AuthRepository {

    override suspend fun saveSession(value: AccessError) {
        authLocalDataSource.setValue(value)
    }

    /**
     * The token is passed as a separate argument, while the code is wrapped in a CodeRequest.
     */
    override suspend fun confirmCode(
        token: String,
        code: String
    ): AuthResult {
        return authRemoteDataSources.verifyTwoFactor(token, CodeRequest(code)).data.toStatisticsModel()
    }

    override suspend fun login(
        username: String,
        password: String,
        deviceId: String
    ): AuthResult {
        return authRemoteDataSources.login(LoginRequest(username, password, deviceId)).data.toStatisticsModel()
    }

    /**
     * Returns the state flow of the same store that saveSession writes to.
     */
    override fun observeSession(): Flow<AccessError> = authLocalDataSource.getState()

}

/*
 * Forwards login and two-factor verification to a remote API whose service object the injected
 * generator creates once, at construction; each suspend call returns the API's ApiResult as is.
 */
package auth.data

import app.auth.AuthApi
import app.auth2.ServiceGenerator
import auth.models.LoginRequest
import auth.models2.CodeRequest
import javax.inject.Inject
import stats.ApiError
import stats.ApiResult

class AuthRemoteDataSource @Inject constructor(serviceGenerator: ServiceGenerator) {

    private val api: AuthApi = serviceGenerator.createService(AuthApi::class)

    suspend fun login(loginRequest: LoginRequest): ApiResult<ApiError> = api.makeLogin(request = loginRequest)

    suspend fun verifyTwoFactor(
        token: String,
        twoFactorRequestParams: CodeRequest,
    ): ApiResult<ApiError> = api.twoFactorAuth(token, request = twoFactorRequestParams)
}

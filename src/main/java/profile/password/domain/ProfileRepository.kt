/*
 * Sends edited password params with a token and suspends until an AuthResult returns.
 */
package profile.password.domain

import profile.password.model.EditPasswordParamsModel
import statsmodel.AuthResult

interface ProfileRepository {
    suspend fun refreshProfile(refreshToken: String, params: EditPasswordParamsModel): AuthResult
}

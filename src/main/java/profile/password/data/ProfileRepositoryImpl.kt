/*
 * Performs the profile password change through ProfileApi. The service is created once per
 * repository instance, the edit-password form is mapped into the request body, and the response's
 * data is turned into an AuthResult.
 */
package profile.password.data

import app.auth2.ServiceGenerator
import mappers.toStatisticsModel
import profile.password.domain.ProfileRepository
import profile.password.model.EditPasswordParamsModel
import statsmodel.AuthResult
import javax.inject.Inject

class ProfileRepositoryImpl @Inject constructor(
    serviceGenerator: ServiceGenerator,
) : ProfileRepository {

    private val api = serviceGenerator.createService(ProfileApi::class)

    /**
     * repeatPassword fills confirmPassword, and the api-version header keeps its interface
     * default.
     */
    override suspend fun refreshProfile(refreshToken: String, params: EditPasswordParamsModel): AuthResult =
        api.changePassword(
            token = refreshToken,
            request = ChangePasswordRequest(
                oldPassword = params.oldPassword,
                newPassword = params.newPassword,
                confirmPassword = params.repeatPassword,
            ),
        ).data.toStatisticsModel()
}

/*
 * Wraps ProfileApi to fetch the profile of the user identified by an auth token.
 */
package user.session

import app.account.api.ProfileApi
import app.auth2.ServiceGenerator
import app.userdata.UserResponse
import javax.inject.Inject
import stats.ApiResult

class UserInfoRepository @Inject constructor(serviceGenerator: ServiceGenerator){

    /**
     * The service is created once, when the repository is constructed.
     */
    private val api = serviceGenerator.createService(ProfileApi::class)

    /**
     * Forwards the token unchanged and returns the API's ApiResult without mapping it.
     */
    suspend fun fetchUserInfo(authToken: String): ApiResult<UserResponse> {
        return api.getUserProfile(authToken)
    }
}

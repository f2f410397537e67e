package restoredata

import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface RestorePasswordApi {

    /**
     * No Authorization header: the user is not signed in. Data is the result code (0..3, see
     * ZenraLorState.fromCode).
     */
    @POST("/mobile/Account/RestorePassword")
    suspend fun restorePassword(
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: RestorePasswordRequest
    ): ApiResult<Int>
}

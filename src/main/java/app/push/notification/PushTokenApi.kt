/*
 * Declares the Retrofit endpoint that posts device details along with the push token.
 */
package app.push.notification

import app.device.DeviceInfo
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST
import stats.ApiResult

interface PushTokenApi {

    @POST("/mobile/Push/UpdateDeviceTokenPushNotification")
    suspend fun updatePushToken(
        @Header("Authorization") authToken: String,
        @Header("api-version") apiVersion: String = "10.0",
        @Body request: DeviceInfo
    ): ApiResult<Any?>
}

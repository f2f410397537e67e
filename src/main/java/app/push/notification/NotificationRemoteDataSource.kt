/*
 * Sends a device's push token and device details to the server through a Retrofit service built by
 * ServiceGenerator.
 */
package app.push.notification

import app.auth2.ServiceGenerator
import app.device.DeviceInfo
import javax.inject.Inject

class NotificationRemoteDataSource @Inject constructor(
    serviceGenerator: ServiceGenerator
) {

    private val api = serviceGenerator.createService(PushTokenApi::class)

    /**
     * The token goes into the Authorization header, and api-version keeps its default.
     */
    suspend fun updateDeviceToken(token: String, request: DeviceInfo) =
        api.updatePushToken(token, request = request)
}

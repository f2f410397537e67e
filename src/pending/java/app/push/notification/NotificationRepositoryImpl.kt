/*
 * Implements NotificationRepository with two sources. The push tracking flag goes to and from
 * PushTrackingStore. Device token registration goes through NotificationRemoteDataSource.
 */
package app.push.notification

import app.device.DeviceInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import javax.inject.Inject

class NotificationRepositoryImpl @Inject constructor(
    notificationRemoteDataSource: NotificationRemoteDataSource,
    notificationLocalDataSource: PushTrackingStore
) : NotificationRepository {

    private val remoteDataSource = notificationRemoteDataSource
    private val localDataSource = notificationLocalDataSource

    override fun setPushTrackingEnabled(value: Boolean) {
        // The flag is written straight to local storage, with no server call.
        localDataSource.setPushTrackingEnabled(value)
    }

    override suspend fun sendDeviceToken(
        token: String,
        versionCode: Int,
        deviceId: String,
        model: String,
        osVersion: String
    ) {
        // The network call runs on Dispatchers.IO. Its ApiResult is discarded, so callers never
        // see the server's response.
        withContext(Dispatchers.IO) {
            remoteDataSource.updateDeviceToken(
                token,
                DeviceInfo(
                    DeviceModel = model,
                    DeviceId = deviceId,
                    DeviceOsVersion = osVersion,
                    AppVersionCode = versionCode,
                )
            )
        }
    }

    override fun isPushTrackingEnabled(): Boolean {
        return localDataSource.isPushTrackingEnabled()
    }
}

/*
 * Builds a DeviceInfo from the given push token and vendor plus the stored device number, then
 * sends it with the stored refresh token through the remote data source.
 */
package app.push.notification

import app.callbacks.PushTokenRegistrar
import app.device.DeviceInfo
import app.errors.ApiError
import auth.token.AuthTokenStore
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Sends the device's push token, with the device number (the one sent at sign-in) and the push
 * vendor, for the signed-in partner.
 */
class PushTokenRegistrarImpl @Inject constructor(
    private val notificationRemoteDataSource: NotificationRemoteDataSource,
    private val tokenRepository: AuthTokenStore,
    private val deviceSettingsRepository: ApiError,
) : PushTokenRegistrar {

    override suspend fun registerPushToken(vendor: Int, pushToken: String) {
        withContext(Dispatchers.IO) {
            // If no refresh token is stored, orEmpty sends an empty string rather than failing
            // here.
            notificationRemoteDataSource.updateDeviceToken(
                token = tokenRepository.getRefreshToken().orEmpty(),
                request = DeviceInfo(
                    deviceNumber = deviceSettingsRepository.getText(),
                    deviceToken = pushToken,
                    os = OS_NAME,
                    vendor = vendor,
                )
            )
        }
    }

    private companion object {
        /**
         * Fixed OS value sent with every registration.
         */
        const val OS_NAME = "Android"
    }
}

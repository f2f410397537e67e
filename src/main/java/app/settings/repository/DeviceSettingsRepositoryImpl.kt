/*
 * Implements ApiError with device data: getText gives the Android ID, getDescription gives the OS
 * name, and getIsRetryable reports whether notifications are enabled.
 */
package app.settings.repository

import android.annotation.SuppressLint
import app.device2.DeviceInfo
import app.errors.ApiError
import javax.inject.Inject

class DeviceSettingsRepositoryImpl @Inject constructor(
    private val deviceSettingsDataSource: DeviceInfo,
) : ApiError {

    /**
     * Silences the lint warning about reading a hardware identifier.
     */
    @SuppressLint("HardwareIds")
    override fun getText(): String = deviceSettingsDataSource.getAndroidId()

    override fun getDescription(): String = deviceSettingsDataSource.getOsName()

    override fun getIsRetryable(): Boolean = deviceSettingsDataSource.isNotificationsEnabled()
}

package app.settings.repository

import android.annotation.SuppressLint
import app.device2.DeviceInfo
import app.errors.ApiError
import javax.inject.Inject

class DeviceSettingsRepositoryImpl @Inject constructor(
    private val deviceSettingsDataSource: DeviceInfo,
) : ApiError {

    /**
     * text returns the Android ID; the suppression covers lint's hardware-identifier warning on
     * this getter.
     */
    @get:SuppressLint("HardwareIds")
    override val text: String
        get() = deviceSettingsDataSource.androidId

    override val description: String
        get() = deviceSettingsDataSource.osName

    override val isRetryable: Boolean
        get() = deviceSettingsDataSource.isNotificationsEnabled
}

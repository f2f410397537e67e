package app.device2

import app.config.AppConfig
import javax.inject.Inject

/**
 * The culture the listings and support requests are asked in: the device's, as AppConfig reads it.
 */
class CultureLocalDataSource @Inject constructor(
    private val appConfig: AppConfig,
) : ValueProvider {
    override fun getValue(): String = appConfig.getCulture()
}

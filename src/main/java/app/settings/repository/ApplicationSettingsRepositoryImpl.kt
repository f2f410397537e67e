/*
 * Implements ErrorDetails by forwarding each getter to the matching property of
 * ApplicationSettingsDataSource. Nothing is stored here, so every call reads the data source at
 * the time of the call.
 */
package app.settings.repository

import app.device2.ApplicationSettingsDataSource
import app.errors.ErrorDetails
import javax.inject.Inject

class ApplicationSettingsRepositoryImpl @Inject constructor(
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
) : ErrorDetails {

    override fun isValid(): Boolean = applicationSettingsDataSource.isValid

    override fun getMessage(): String = applicationSettingsDataSource.message

    override fun getCode(): String = applicationSettingsDataSource.code

    override fun getTitle(): String = applicationSettingsDataSource.title

    override fun getDetails(): String = applicationSettingsDataSource.details
}

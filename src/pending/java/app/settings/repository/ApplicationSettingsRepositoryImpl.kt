package app.settings.repository

import app.device2.ApplicationSettingsDataSource
import app.errors.ErrorDetails
import javax.inject.Inject

/**
 * Holds no state: each property reads the data source on every access, so values can change
 * between reads.
 */
class ApplicationSettingsRepositoryImpl @Inject constructor(
    private val applicationSettingsDataSource: ApplicationSettingsDataSource,
) : ErrorDetails {

    override val isValid: Boolean
        get() = applicationSettingsDataSource.isValid

    override val message: String
        get() = applicationSettingsDataSource.message

    override val code: String
        get() = applicationSettingsDataSource.code

    override val title: String
        get() = applicationSettingsDataSource.title

    override val details: String
        get() = applicationSettingsDataSource.details
}

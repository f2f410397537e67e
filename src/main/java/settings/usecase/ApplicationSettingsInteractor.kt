/*
 * Returns whatever getDetails on the injected ErrorDetails yields, unchanged.
 */
package settings.usecase

import app.errors.ErrorDetails
import javax.inject.Inject

class ApplicationSettingsInteractor @Inject constructor(
    private val applicationSettingsRepository: ErrorDetails
) {
    fun getSettings() = applicationSettingsRepository.getDetails()
}

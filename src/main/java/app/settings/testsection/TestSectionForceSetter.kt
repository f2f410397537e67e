/*
 * Passes the force flag straight to SettingsStore.setForced, with no other logic or checks.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionForceSetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun setForceRefresh(force: Boolean) {
        testSectionRepository.setForced(force)
    }
}

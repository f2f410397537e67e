/*
 * Writes the enabled flag to SettingsStore; TestSectionFlagProvider reads it back through
 * isEnabled.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionEnabledSetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun setTestSectionEnabled(enabled: Boolean) {
        testSectionRepository.setEnabled(enabled)
    }
}

/*
 * Reports the section as enabled from SettingsStore.isLoggedIn, the same check
 * TestSectionNameProvider uses before exposing the letters.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionStatusGetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun isTestSectionEnabled() = testSectionRepository.isLoggedIn()
}

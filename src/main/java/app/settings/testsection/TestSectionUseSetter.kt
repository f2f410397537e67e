/*
 * Passes the use flag to SettingsStore.setUseCache, with no other logic or checks.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionUseSetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun setUseTestSection(use: Boolean) {
        testSectionRepository.setUseCache(use)
    }
}

/*
 * Implements TestSectionResetAction by delegating to SettingsStore.reset and returning whatever
 * that call returns.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore
import app.settings.domain.TestSectionResetAction

class TestSectionResetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) : TestSectionResetAction {
    override fun invoke() = testSectionRepository.reset()
}

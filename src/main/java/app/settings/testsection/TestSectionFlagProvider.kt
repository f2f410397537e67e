/*
 * Implements IsTestForceUpdateEnabledUseCase by returning SettingsStore.isEnabled, the flag that
 * TestSectionEnabledSetter writes.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore
import app.settings.domain.IsTestForceUpdateEnabledUseCase

class TestSectionFlagProvider @Inject constructor(
    private val testSectionRepository: SettingsStore
) : IsTestForceUpdateEnabledUseCase {
    override fun invoke() = testSectionRepository.isEnabled()
}

/*
 * Implements IsTestServerEnabledUseCase by returning SettingsStore.isCached, read again on each
 * invocation.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore
import app.settings.domain.IsTestServerEnabledUseCase

class TestSectionAvailabilityProvider @Inject constructor(
    private val testSectionRepository: SettingsStore
) : IsTestServerEnabledUseCase {
    override fun invoke() = testSectionRepository.isCached()
}

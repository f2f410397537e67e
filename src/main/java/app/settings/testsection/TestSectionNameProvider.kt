/*
 * Returns the stored letters only while SettingsStore.isLoggedIn is true, and an empty string
 * otherwise.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore
import app.settings.domain.GetTestUpdateLettersIfEnabledUseCase

class TestSectionNameProvider @Inject constructor(
    private val testSectionRepository: SettingsStore
) : GetTestUpdateLettersIfEnabledUseCase {
    override fun invoke(): String {
        // takeIf yields null when isLoggedIn is false, and orEmpty turns that null into "", so
        // callers never get null back.
        return testSectionRepository.getLetters()
            .takeIf { testSectionRepository.isLoggedIn() }
            .orEmpty()
    }
}

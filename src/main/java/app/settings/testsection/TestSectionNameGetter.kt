/*
 * Returns the stored letters as they are, unlike TestSectionNameProvider, which hides them unless
 * isLoggedIn holds.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionNameGetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun getSectionName() = testSectionRepository.getLetters()
}

/*
 * Stores the letters through setLetters; TestSectionNameGetter returns them as they are, and
 * TestSectionNameProvider returns them only while isLoggedIn holds.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.api.SettingsStore

class TestSectionLettersSetter @Inject constructor(
    private val testSectionRepository: SettingsStore
) {
    fun saveLetters(letters: String) {
        testSectionRepository.setLetters(letters)
    }
}

/*
 * Accepts a password only when it equals one fixed string exactly; any other input is rejected.
 */
package app.settings.testsection

import javax.inject.Inject
import app.settings.domain.PasswordValidator

class PasswordChecker @Inject constructor() : PasswordValidator {
    override fun isPasswordValid(password: String): Boolean {
        return password == "<TEST_SECTION_PASSWORD>"
    }
}

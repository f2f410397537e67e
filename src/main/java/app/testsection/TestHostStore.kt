package app.testsection

import javax.inject.Inject
import preferences.PlainPreferences

/**
 * Keeps the test section's API host override in the plain preferences.
 */
class TestHostStore @Inject constructor(
    private val publicPreferencesWrapper: PlainPreferences
) : TestHostProvider {
    override fun getHost(): String = publicPreferencesWrapper.readString(SP_TEST_HOST).orEmpty()

    fun setHost(host: String) {
        publicPreferencesWrapper.writeString(SP_TEST_HOST, host)
    }

    companion object {
        const val SP_TEST_HOST = "SP_TEST_HOST"
    }
}

package di.providers

import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import preferences.SecurePreferences

/**
 * The local flag telling whether the authenticator is switched on, kept in the secure preferences
 * and watched by the settings screen.
 */
@Singleton
class AuthenticatorLocalDataSource @Inject constructor(
    private val preferences: SecurePreferences,
) {
    private val enabled = MutableStateFlow(preferences.readBoolean(AUTHENTICATOR_ENABLED, false))

    fun isEnabled(): Boolean = enabled.value

    fun observeEnabled(): Flow<Boolean> = enabled

    fun setEnabled(value: Boolean) {
        preferences.writeBoolean(AUTHENTICATOR_ENABLED, value)
        enabled.value = value
    }

    private companion object {
        const val AUTHENTICATOR_ENABLED = "SP_AUTHENTICATOR_ENABLED"
    }
}

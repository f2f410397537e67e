/*
 * Two-factor contract: an enabled flag, read directly or observed as a Flow, plus suspend calls
 * that take a token to fetch status and send or confirm a code.
 */
package twofactor

import auth.googleauth.EnableGoogleAuthenticatorModel
import auth.googleauth.GoogleAuthenticatorStateModel
import kotlinx.coroutines.flow.Flow

interface TwoFactorService {
    fun isEnabled(): Boolean
    fun setEnabled(enabled: Boolean)
    fun observeEnabled(): Flow<Boolean>
    suspend fun getStatus(token: String): GoogleAuthenticatorStateModel
    suspend fun sendCode(token: String, code: String): EnableGoogleAuthenticatorModel
    suspend fun confirmCode(token: String, code: String)
}

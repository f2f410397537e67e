package usecase

import auth.token.AuthTokenStore
import javax.inject.Inject
import twofactor.TwoFactorService

/**
 * Switches the authenticator off with a code from the authenticator app.
 */
class DisableGoogleAuthenticatorUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
    private val authTokenStore: AuthTokenStore,
) {
    suspend fun disable(code: String) =
        twoFactorService.confirmCode(authTokenStore.getRefreshToken(), code)
}

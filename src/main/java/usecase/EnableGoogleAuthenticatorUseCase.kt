package usecase

import auth.googleauth.EnableGoogleAuthenticatorModel
import auth.token.AuthTokenStore
import javax.inject.Inject
import twofactor.TwoFactorService

/**
 * Switches the authenticator on with a code from the authenticator app.
 */
class EnableGoogleAuthenticatorUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
    private val authTokenStore: AuthTokenStore,
) {
    suspend fun enable(code: String): EnableGoogleAuthenticatorModel =
        twoFactorService.sendCode(authTokenStore.getRefreshToken(), code)
}

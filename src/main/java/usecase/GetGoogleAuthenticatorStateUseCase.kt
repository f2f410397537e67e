package usecase

import auth.googleauth.GoogleAuthenticatorStateModel
import auth.token.AuthTokenStore
import javax.inject.Inject
import twofactor.TwoFactorService

/**
 * The authenticator setup (bar code URI and secret) the server offers the signed-in partner.
 */
class GetGoogleAuthenticatorStateUseCase @Inject constructor(
    private val twoFactorService: TwoFactorService,
    private val authTokenStore: AuthTokenStore,
) {
    suspend fun getState(): GoogleAuthenticatorStateModel =
        twoFactorService.getStatus(authTokenStore.getRefreshToken())
}

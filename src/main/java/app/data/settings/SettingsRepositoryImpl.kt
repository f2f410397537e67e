/*
 * Implements TwoFactorService by splitting the work between two data sources. The on/off flag is
 * read, observed and written through the local authenticator data source. Getting the status,
 * sending a code and confirming a code go to the remote data source with the caller's token. Each
 * remote call unwraps the response's data field, and status and send results are mapped to domain
 * models by toOtpSecret and toSettings.
 */
package app.data.settings

import app.auth.dto.CodeRequest
import app.auth.dto.CodeResponse
import auth.googleauth.EnableGoogleAuthenticatorModel
import auth.googleauth.GoogleAuthenticatorStateModel
import di.providers.AuthenticatorLocalDataSource
import di.providers.SettingsRemoteDataSource
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import preferences.SecurePreferences
import settings.mapper.toOtpSecret
import settings.mapper.toSettings
import twofactor.TwoFactorService

class SettingsRepositoryImpl @Inject constructor(
    private val settingsRemoteDataSource: SettingsRemoteDataSource,
    private val authenticatorLocalDataSource: AuthenticatorLocalDataSource,
    private val privatePreferencesWrapper: SecurePreferences,
) : TwoFactorService {
    override fun isEnabled(): Boolean {
        return authenticatorLocalDataSource.isEnabled()
    }

    override fun observeEnabled(): Flow<Boolean> {
        return authenticatorLocalDataSource.observeEnabled()
    }

    override fun setEnabled(enabled: Boolean) {
        authenticatorLocalDataSource.setEnabled(enabled)
    }

    override suspend fun getStatus(token: String): GoogleAuthenticatorStateModel {
        return settingsRemoteDataSource.getStatus(token).data.toOtpSecret()
    }

    override suspend fun sendCode(
        token: String,
        code: String
    ): EnableGoogleAuthenticatorModel {
        return settingsRemoteDataSource.sendCode(token, CodeResponse(code = code)).data
            .toSettings()
    }

    override suspend fun confirmCode(token: String, code: String) {
        // The response data is read and then dropped, so a caller learns only that the call
        // returned.
        settingsRemoteDataSource.confirmCode(token, CodeRequest(code = code)).data
    }
}

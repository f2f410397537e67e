/*
 * Checks a password-change form field by field, giving each of the three fields a state, and sends
 * the change with the stored access token only when the combined result equals the default model,
 * then saves the returned result. The field states are returned whether or not anything was sent.
 */
package profile.password.domain

import auth.token.AuthTokenStore
import com.dordenex.profile.impl.presentation.password.model.ChangePasswordState
import javax.inject.Inject
import profile.password.model.EditPasswordErrorModel
import profile.password.model.EditPasswordParamsModel

class ChangePasswordUseCase @Inject constructor(
    private val profileRepository: ProfileRepository,
    private val tokenRepository: AuthTokenStore,
) {

    suspend fun changePassword(
        params: EditPasswordParamsModel,
        oldPasswordCurrent: String
    ): EditPasswordErrorModel {
        val oldPassState = when {
            params.oldPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
            // Reached only for non-empty, whitespace-only input, which counts as an error rather
            // than missing.
            params.oldPassword.isBlank() -> ChangePasswordState.ERROR
            params.oldPassword != oldPasswordCurrent -> ChangePasswordState.ERROR
            else -> ChangePasswordState.CORRECT
        }

        val newPassState = when {
            params.newPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
            // Needs 8 to 100 characters, all letters, digits or _ # / &, with a lowercase, an
            // uppercase and a digit: "abcdefG1" passes, "abcdefgh1" fails.
            !params.newPassword.matches(regex = "^(?=[a-zA-Z0-9_#/&]{8,100}$)(?=.*[a-z])(?=.*[A-Z])(?=.*[0-9]).*".toRegex()) -> ChangePasswordState.MISS_REQUIREMENTS
            else -> ChangePasswordState.CORRECT
        }

        val repeatPassState = when {
            params.repeatPassword.isEmpty() -> ChangePasswordState.REQUIRED_FIELD
            // Compared even if the new password failed its own checks, so a mismatch shows
            // independently.
            params.newPassword != params.repeatPassword -> ChangePasswordState.MISMATCH
            else -> ChangePasswordState.CORRECT
        }

        val errorModel = EditPasswordErrorModel(
            oldPassword = oldPassState,
            newPassword = newPassState,
            repeatPassword = repeatPassState
        )

        // The password is only sent when every field passed validation
        if (errorModel == EditPasswordErrorModel.createDefault()) {
            // A null token is passed on as an empty string.
            val refreshToken = tokenRepository.getAccessToken()
            val authResult = profileRepository.refreshProfile(
                refreshToken = refreshToken.orEmpty(),
                params = params
            )

            tokenRepository.saveToken(authResult)
        }

        return errorModel
    }

    private companion object
}

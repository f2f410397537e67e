/*
 * Validates a login and email, asks ZenraLorRepository to restore the password only when both are
 * valid, and wraps the outcome in a ZenraLorModel. Invalid input never reaches the repository; the
 * model then carries the validation errors and ZenraLorState.UNKNOWN.
 */
package app.di.factories

import android.util.Patterns
import auth.restore.model.ZenraLorModel
import com.dordenex.auth.password_restore.impl.domain.model.ZenraLorState
import com.dordenex.auth.password_restore.impl.domain.model.ValidationError
import java.util.regex.Pattern
import javax.inject.Inject

class ZenraLorUseCase @Inject constructor(
    private val zenraLorRepository: ZenraLorRepository
) {

    suspend operator fun invoke(
        login: String,
        email: String
    ): ZenraLorModel {

        val errors = validateInput(login, email)

        // The repository is only asked when the input passed validation
        val result = if (errors.isEmpty()) {
            zenraLorRepository.restorePassword(login, email)
        } else {
            // With errors present the state is UNKNOWN, so callers have to read errorList to tell
            // a rejected input from a real repository answer.
            ZenraLorState.UNKNOWN
        }

        return ZenraLorModel(
            state = result,
            errorList = errors
        )
    }

    private fun validateInput(
        login: String,
        email: String
    ): List<ValidationError> {

        val errors = mutableListOf<ValidationError>()

        val emailPattern = Patterns.EMAIL_ADDRESS

        val loginPattern =
            Pattern.compile("^[a-zA-Z0-9@._-]+$")


        // Each field is checked independently and each when adds at most one error, so the list
        // holds zero to two entries and an empty email gives EMAIL_EMPTY rather than
        // EMAIL_INVALID.
        when {

            email.isEmpty() ->
                errors.add(ValidationError.EMAIL_EMPTY)

            !emailPattern.matcher(email).matches() ->
                errors.add(ValidationError.EMAIL_INVALID)
        }


        when {

            login.isEmpty() ->
                errors.add(ValidationError.LOGIN_EMPTY)

            // The pattern accepts one or more letters, digits, @, dot, underscore or hyphen, so
            // "user.name" passes while "user name" fails on the space.
            !loginPattern.matcher(login).matches() ->
                errors.add(ValidationError.LOGIN_INVALID)
        }

        return errors
    }

    private companion object
}

/*
 * Sends the login and e-mail to the restore endpoint and returns only the result code from the
 * response's data.
 */
package restoredata

import app.auth2.ServiceGenerator
import javax.inject.Inject

/**
 * Remote source of the password restore call.
 */
class Banner @Inject constructor(
    serviceGenerator: ServiceGenerator
) {

    private val api = serviceGenerator.createService(RestorePasswordApi::class)

    suspend fun restorePassword(login: String, email: String): Int =
        api.restorePassword(request = RestorePasswordRequest(login, email)).data
}

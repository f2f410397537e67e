/*
 * Injectable provider; each getStorage call returns a new RegistrationScreen instance.
 */
package registration.navigation

import app.auth.AuthenticatorHolder
import app.navigation2.StorageProvider
import javax.inject.Inject

class RegistrationFlowProvider @Inject constructor() : StorageProvider {

    override fun getStorage(): AuthenticatorHolder = RegistrationScreen()
}

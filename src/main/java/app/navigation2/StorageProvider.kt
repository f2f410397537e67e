/*
 * Exposes an AuthenticatorHolder to callers that need stored authentication.
 */
package app.navigation2

import app.auth.AuthenticatorHolder

interface StorageProvider {
    fun getStorage(): AuthenticatorHolder
}

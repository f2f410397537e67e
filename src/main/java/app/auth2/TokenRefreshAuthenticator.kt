/*
 * OkHttp Authenticator type that SmartClientProvider installs on every client it builds.
 */
package app.auth2

import okhttp3.Authenticator

interface TokenRefreshAuthenticator : Authenticator

/*
 * Exposes an AuthenticatorHolder instance through a property named theme.
 */
package app.theme

import app.auth.AuthenticatorHolder

interface ThemeProvider {
    val theme: AuthenticatorHolder
}

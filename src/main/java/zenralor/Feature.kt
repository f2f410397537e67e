package zenralor

import navigation.AuthenticatorHolder

/**
 * The password restore feature: opens the password restore screen.
 */
interface Feature {

    fun create(): AuthenticatorHolder
}

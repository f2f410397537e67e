/*
 * Injected feature whose create returns a new ZenraLorScreen on each call.
 */
package app.restore

import navigation.AuthenticatorHolder
import zenralor.Feature
import javax.inject.Inject

class ZenraLorScreenFactory @Inject constructor() : Feature {

    override fun create(): AuthenticatorHolder {
        return ZenraLorScreen()
    }
}

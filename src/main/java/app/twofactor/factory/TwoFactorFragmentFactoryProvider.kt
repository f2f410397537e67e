/*
 * Injectable AuthFeature whose create returns a new TwoFactorFragmentProvider on every call.
 */
package app.twofactor.factory

import twofactor.AuthFeature
import navigation.AuthenticatorHolder
import javax.inject.Inject

class TwoFactorFragmentFactoryProvider @Inject constructor() : AuthFeature {
    override fun create(): AuthenticatorHolder {
        return TwoFactorFragmentProvider()
    }
}

package twofactor.api

import twofactor.AuthFeature

/**
 * The two-factor feature's public calls.
 */
interface TwoFactorFeature {
    val authFeature: AuthFeature
}

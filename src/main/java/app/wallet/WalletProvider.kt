/*
 * Exposes one read-only property, wallet, that gives callers an AuthenticatorHolder.
 */
package app.wallet

import screen.AuthenticatorHolder

interface WalletProvider {
    val wallet: AuthenticatorHolder
}

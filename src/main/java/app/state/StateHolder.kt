/*
 * Contract exposing a wallet provider as the shared state value.
 */
package app.state

import app.wallet.WalletProvider

interface StateHolder {
    val state: WalletProvider
}

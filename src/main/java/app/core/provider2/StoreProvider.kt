/*
 * Declares one read-only dependency: a PinCodeScreenFactory exposed as store.
 */
package app.core.provider2

import pincode.PinCodeScreenFactory

interface StoreProvider {

    val store: PinCodeScreenFactory
}

/*
 * Writes a throwable's stack trace to standard error via printStackTrace.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

internal object ThrowablePrinter3 {
    fun print(throwable: Throwable) {
        throwable.printStackTrace()
    }
}

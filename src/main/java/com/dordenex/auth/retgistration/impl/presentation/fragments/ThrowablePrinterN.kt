/*
 * Prints the stack trace of each received Throwable, returning Unit.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class ThrowablePrinterN : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Handles a Throwable by printing its stack trace, returning Unit.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class ThrowablePrinterP : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

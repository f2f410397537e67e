/*
 * Function that prints the received Throwable's stack trace, returning Unit.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class ThrowablePrinterW : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

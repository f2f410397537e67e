/*
 * Prints each given Throwable's stack trace and returns Unit afterwards.
 */
package com.dordenex.auth.retgistration.impl.presentation.fragments

private class ThrowablePrinterT : Function1<Throwable, Unit> {
    override fun invoke(it: Throwable) {
        it.printStackTrace()
    }
}

/*
 * Declares a single call, resolve, that hands back a ThemeProvider.
 */
package app.paymentmodel

import app.theme.ThemeProvider

interface ValueHolder {

    fun resolve(): ThemeProvider

}

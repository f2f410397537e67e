/*
 * Declares four getters that return StringProvider, SuspendCallback, SuspendAction and Action
 * values, with no behaviour of its own.
 */
package app.navigation

import app.util.Action
import app.util.StringProvider
import app.util.SuspendAction
import app.util.SuspendCallback

interface NavigationProvider {

    fun getRouter(): StringProvider

    fun getCiceroneHolder(): SuspendCallback

    fun getContainer(): SuspendAction

    fun getCommandFactory(): Action
}

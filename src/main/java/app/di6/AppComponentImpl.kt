/*
 * Injectable AppComponent that builds a fresh Dagger graph for each instance and forwards store to
 * it.
 */
package app.di6

import pincode.PinCodeScreenFactory
import javax.inject.Inject

class AppComponentImpl @Inject constructor() : AppComponent {

    private val delegate: AppComponent = DaggerAppComponent.factory().create()

    override val store: PinCodeScreenFactory
        get() = delegate.store
}

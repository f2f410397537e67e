/*
 * Dagger component built from PinCodeScreenModule that exposes StoreProvider through an
 * argument-free factory.
 */
package app.di6

import app.core.provider2.StoreProvider
import dagger.Component

@Component(modules = [PinCodeScreenModule::class])
interface AppComponent : StoreProvider {
    @Component.Factory
    interface Factory {
        fun create(): AppComponent
    }
}

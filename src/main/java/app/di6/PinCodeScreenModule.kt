package app.di6

import dagger.Binds
import dagger.Module
import pincode.PinCodeScreenFactory
import pinscreenimpl.PinCodeScreenImpl

/**
 * Gives the PIN feature its screen factory.
 */
@Module
interface PinCodeScreenModule {

    @Binds
    fun bindPinCodeScreenFactory(impl: PinCodeScreenImpl): PinCodeScreenFactory
}

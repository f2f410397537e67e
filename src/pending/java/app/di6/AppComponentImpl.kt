package app.di6

import app.pin.PinCodeScreenFactory
import javax.inject.Inject

class AppComponentImpl @Inject constructor() : AppComponent {

    /**
     * Each instance builds its own delegate component once, at construction time.
     */
    private val delegate: AppComponent = ComponentFactoryHolder.newComponentFactory().create()

    override fun getStore(): PinCodeScreenFactory {
        return delegate.getStore()
    }
}

/*
 * Provides an AppComponent.Factory. Its create() builds a new ComponentImpl on each call. That
 * component's getStore() in turn constructs a new PinCodeScreenImpl each time it is called, so
 * callers never share a screen object through it.
 */
package app.di6;

import dagger.internal.DaggerGenerated;

import pinscreen.PinCodeScreenFactory;
import pinscreenimpl.PinCodeScreenImpl;

@DaggerGenerated
public final class ComponentFactoryHolder {
    /**
     * Each call returns a new factory object; the factory holds no state.
     */
    public static AppComponent.Factory newComponentFactory() {
        return new ComponentFactoryImpl();
    }

    private static final class ComponentImpl implements AppComponent {
        private final ComponentImpl self = this;

        @Override
        public PinCodeScreenFactory getStore() {
            return new PinCodeScreenImpl();
        }
    }

    private static final class ComponentFactoryImpl implements AppComponent.Factory {
        @Override
        public AppComponent create() {
            return new ComponentImpl();
        }
    }
}

/*
 * Adapts a MessengerDialogPresenterFactory to the MessengerDialogViewModelFactory interface.
 * create() hands the SavedStateHandle to delegate.get() and returns the resulting
 * MessengerViewModel. createProvider() wraps a single adapter with InstanceFactory, so each lookup
 * through that provider yields the same adapter object.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerDialogPresenterFactory;
import com.dordenex.picker.impl.presentation.messenger_dialog.MessengerViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MessengerDialogViewModelProvider implements MessengerDialogViewModelFactory {
    private final MessengerDialogPresenterFactory delegate;

    /**
     * Package-private; createProvider() is the entry point from other packages.
     */
    MessengerDialogViewModelProvider(MessengerDialogPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public MessengerViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<MessengerDialogViewModelFactory> createProvider(
        MessengerDialogPresenterFactory delegate) {
        return dagger.internal.InstanceFactory.create(new MessengerDialogViewModelProvider(delegate));
    }
}

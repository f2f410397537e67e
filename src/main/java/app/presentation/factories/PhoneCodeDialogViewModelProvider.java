/*
 * Adapts a PhoneCodePresenterFactory to the PhoneCodeDialogViewModelFactory interface. create()
 * passes the SavedStateHandle to delegate.get() and returns the PhoneCodeViewModel.
 * createProvider() wraps a single adapter with InstanceFactory, so each lookup through it returns
 * the same adapter.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodePresenterFactory;
import com.dordenex.picker.impl.presentation.phone_code_dialog.PhoneCodeViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PhoneCodeDialogViewModelProvider implements PhoneCodeDialogViewModelFactory {
    private final PhoneCodePresenterFactory delegate;

    /**
     * Package-private; createProvider() is the way in from other packages.
     */
    PhoneCodeDialogViewModelProvider(PhoneCodePresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public PhoneCodeViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<PhoneCodeDialogViewModelFactory> createProvider(
        PhoneCodePresenterFactory delegate) {
        return dagger.internal.InstanceFactory.create(new PhoneCodeDialogViewModelProvider(delegate));
    }
}

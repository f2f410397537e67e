/*
 * Adapts a CountryDialogPresenterFactory to the CountryDialogViewModelFactory interface. create()
 * forwards the SavedStateHandle to delegate.get() and returns the CountryDialogViewModel it
 * yields. createProvider() wraps a single adapter with InstanceFactory, so every lookup through
 * that provider returns the same adapter.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.country_dialog.CountryDialogPresenterFactory;
import com.dordenex.picker.impl.presentation.country_dialog.CountryDialogViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CountryDialogViewModelProvider implements CountryDialogViewModelFactory {
    private final CountryDialogPresenterFactory delegate;

    /**
     * Package-private; createProvider() is the way in from other packages.
     */
    CountryDialogViewModelProvider(CountryDialogPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public CountryDialogViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<CountryDialogViewModelFactory> createProvider(
        CountryDialogPresenterFactory delegate) {
        return dagger.internal.InstanceFactory.create(new CountryDialogViewModelProvider(delegate));
    }
}

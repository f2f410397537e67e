/*
 * Adapts a PickerViewModelFactory to the ActionDialogViewModelFactory interface. create() passes
 * the SavedStateHandle straight to delegate.get() and returns its ActionDialogViewModel.
 * createProvider() builds one adapter and wraps it with InstanceFactory, so the provider it
 * returns yields that same adapter each time.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.ActionDialogViewModel;
import com.dordenex.picker.impl.presentation.PickerViewModelFactory;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class ActionDialogViewModelProvider implements ActionDialogViewModelFactory {
    private final PickerViewModelFactory delegate;

    /**
     * Package-private, so code outside this package obtains the adapter through createProvider().
     */
    ActionDialogViewModelProvider(PickerViewModelFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public ActionDialogViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<ActionDialogViewModelFactory> createProvider(
        PickerViewModelFactory delegate) {
        return dagger.internal.InstanceFactory.create(new ActionDialogViewModelProvider(delegate));
    }
}

/*
 * Adapts a LanguageDialogPresenterFactory to the LanguageDialogViewModelFactory interface.
 * create() passes the SavedStateHandle to delegate.get() unchanged and returns its
 * LanguageDialogViewModel. createProvider() wraps one adapter instance with InstanceFactory, so
 * the resulting provider hands back that same adapter on every lookup.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialogPresenterFactory;
import com.dordenex.picker.impl.presentation.language_dialog.LanguageDialogViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class LanguageDialogViewModelProvider implements LanguageDialogViewModelFactory {
    private final LanguageDialogPresenterFactory delegate;

    /**
     * Package-private; other packages get the adapter only through createProvider().
     */
    LanguageDialogViewModelProvider(LanguageDialogPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public LanguageDialogViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<LanguageDialogViewModelFactory> createProvider(
        LanguageDialogPresenterFactory delegate) {
        return dagger.internal.InstanceFactory.create(new LanguageDialogViewModelProvider(delegate));
    }
}

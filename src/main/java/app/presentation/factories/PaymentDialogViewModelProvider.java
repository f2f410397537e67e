/*
 * Adapts a PaymentDialogPresenterFactory to the PaymentDialogViewModelFactory interface. create()
 * forwards the SavedStateHandle to delegate.get() and returns its PaymentSelectionViewModel.
 * createProvider() wraps one adapter with InstanceFactory, so the provider returns that same
 * adapter on every lookup.
 */
package app.presentation.factories;

import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogPresenterFactory;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentSelectionViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentDialogViewModelProvider implements PaymentDialogViewModelFactory {
    private final PaymentDialogPresenterFactory delegate;

    /**
     * Package-private; code outside the package uses createProvider().
     */
    PaymentDialogViewModelProvider(PaymentDialogPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public PaymentSelectionViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static dagger.internal.Provider<PaymentDialogViewModelFactory> createProvider(
        PaymentDialogPresenterFactory delegate) {
        return dagger.internal.InstanceFactory.create(new PaymentDialogViewModelProvider(delegate));
    }
}

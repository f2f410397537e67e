package app.presentation.factories;

import com.dordenex.picker.impl.presentation.payment_dialog.PaymentDialogPresenterFactory;
import com.dordenex.picker.impl.presentation.payment_dialog.PaymentSelectionViewModel;

import androidx.lifecycle.SavedStateHandle;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PaymentDialogViewModelProvider implements PaymentDialogViewModelFactory {
    private final PaymentDialogPresenterFactory delegate;

    PaymentDialogViewModelProvider(PaymentDialogPresenterFactory delegate) {
        this.delegate = delegate;
    }

    @Override
    public PaymentSelectionViewModel create(SavedStateHandle p1) {
        return delegate.get(p1);
    }

    public static Fa.e_2<PaymentDialogViewModelFactory> createProvider(
        PaymentDialogPresenterFactory delegate) {
        return Fa.c_2.a(new PaymentDialogViewModelProvider(delegate));
    }
}

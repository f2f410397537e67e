/*
 * Presents a PaymentHistoryPeriodPresenter as a PaymentHistoryPeriodViewModelFactory; the static
 * create wraps one new adapter in an InstanceFactory so callers receive a provider that returns
 * that adapter on each get.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period.PaymentHistoryPeriodViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PaymentHistoryViewModelFactory implements PaymentHistoryPeriodViewModelFactory {
  private final PaymentHistoryPeriodPresenter delegateFactory;

  PaymentHistoryViewModelFactory(PaymentHistoryPeriodPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public PaymentHistoryPeriodViewModel create(K_2 savedStateHandle) {
    // Does no work of its own: the savedStateHandle goes unchanged to the presenter's get, which
    // produces the view model.
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<PaymentHistoryPeriodViewModelFactory> create(
      PaymentHistoryPeriodPresenter delegateFactory) {
    return InstanceFactory.create(new PaymentHistoryViewModelFactory(delegateFactory));
  }
}

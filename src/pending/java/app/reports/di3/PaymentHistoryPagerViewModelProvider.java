/*
 * Adapts PaymentHistoryViewModelDelegateFactory to the PaymentHistoryPagerViewModelFactory
 * interface, creating a PaymentHistoryViewModel by passing the SavedStateHandle to the delegate's
 * get(). The static create() wraps one adapter in an InstanceFactory, so every get() on the
 * returned Provider yields that same adapter.
 */
package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModel;
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PaymentHistoryPagerViewModelProvider implements PaymentHistoryPagerViewModelFactory {
  private final PaymentHistoryViewModelDelegateFactory module;

  PaymentHistoryPagerViewModelProvider(
      PaymentHistoryViewModelDelegateFactory module) {
    this.module = module;
  }

  public static Provider<PaymentHistoryPagerViewModelFactory> create(
      PaymentHistoryViewModelDelegateFactory module) {
    return InstanceFactory.create(new PaymentHistoryPagerViewModelProvider(module));
  }

  @Override
  public PaymentHistoryViewModel create(SavedStateHandle savedStateHandle) {
    // The handle goes to the delegate unchanged; this class adds no logic of its own and keeps no
    // other state.
    return module.get(savedStateHandle);
  }
}

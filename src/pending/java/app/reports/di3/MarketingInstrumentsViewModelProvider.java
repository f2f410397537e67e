/*
 * Adapts MarketingInstrumentsViewModelDelegateFactory to the MarketingInstrumentsViewModelFactory
 * interface: create() passes the given SavedStateHandle to the delegate's get() and returns the
 * MarketingInstrumentsViewModel it produces. The static create() wraps one adapter in an
 * InstanceFactory, so every get() on the returned Provider hands out that same adapter.
 */
package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsViewModel;
import com.dordenex.reports.impl.presentation.marketing_instrument.MarketingInstrumentsViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class MarketingInstrumentsViewModelProvider implements MarketingInstrumentsViewModelFactory {
  private final MarketingInstrumentsViewModelDelegateFactory module;

  MarketingInstrumentsViewModelProvider(
      MarketingInstrumentsViewModelDelegateFactory module) {
    this.module = module;
  }

  public static Provider<MarketingInstrumentsViewModelFactory> create(
      MarketingInstrumentsViewModelDelegateFactory module) {
    return InstanceFactory.create(new MarketingInstrumentsViewModelProvider(module));
  }

  @Override
  public MarketingInstrumentsViewModel create(SavedStateHandle savedStateHandle) {
    // The handle is forwarded unchanged; the adapter itself keeps no state besides the delegate.
    return module.get(savedStateHandle);
  }
}

/*
 * Adapts PeriodViewModelDelegateFactory to the PeriodParamsViewModelFactory interface: create()
 * passes the SavedStateHandle to the delegate's get() and returns the resulting PeriodViewModel.
 * The static create() wraps a single adapter in an InstanceFactory, so that Provider always
 * returns the same adapter.
 */
package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.common.period.PeriodViewModel;
import com.dordenex.reports.impl.presentation.common.period.PeriodViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PeriodViewModelProvider implements PeriodParamsViewModelFactory {
  private final PeriodViewModelDelegateFactory periodModule;

  PeriodViewModelProvider(PeriodViewModelDelegateFactory periodModule) {
    this.periodModule = periodModule;
  }

  public static Provider<PeriodParamsViewModelFactory> create(
      PeriodViewModelDelegateFactory periodModule) {
    return InstanceFactory.create(new PeriodViewModelProvider(periodModule));
  }

  @Override
  public PeriodViewModel create(SavedStateHandle savedStateHandle) {
    // The handle is forwarded unchanged, and the adapter holds no state besides periodModule.
    return periodModule.get(savedStateHandle);
  }
}

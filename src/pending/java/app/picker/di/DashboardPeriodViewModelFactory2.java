/*
 * Exposes a DashboardPeriodPresenter through the DashboardPeriodViewModelFactory interface: create
 * hands the savedStateHandle to the presenter's get and returns its DashboardPeriodViewModel, and
 * the static create packs a new adapter into an InstanceFactory provider.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class DashboardPeriodViewModelFactory2 implements DashboardPeriodViewModelFactory {
  private final DashboardPeriodPresenter delegateFactory;

  DashboardPeriodViewModelFactory2(DashboardPeriodPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public DashboardPeriodViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<DashboardPeriodViewModelFactory> create(
      DashboardPeriodPresenter delegateFactory) {
    // Each call to this static method makes a separate adapter; only within one returned provider
    // is the instance fixed.
    return InstanceFactory.create(new DashboardPeriodViewModelFactory2(delegateFactory));
  }
}

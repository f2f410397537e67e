/*
 * Adapts a ReportPeriodPresenter to ReportPeriodViewModelFactory: create sends the
 * savedStateHandle to the presenter's get and returns the ReportPeriodPickerViewModel it builds,
 * and the static create wraps a single new adapter in InstanceFactory so that provider returns it
 * on each get.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.ReportPeriodPickerViewModel;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.ReportPeriodPresenter;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReportPeriodViewModelFactory2 implements ReportPeriodViewModelFactory {
  private final ReportPeriodPresenter delegateFactory;

  ReportPeriodViewModelFactory2(ReportPeriodPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public ReportPeriodPickerViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<ReportPeriodViewModelFactory> create(ReportPeriodPresenter delegateFactory) {
    return InstanceFactory.create(new ReportPeriodViewModelFactory2(delegateFactory));
  }
}

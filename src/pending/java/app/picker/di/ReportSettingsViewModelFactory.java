/*
 * Lets a SettingsReportsPresenter act as a SettingsReportsViewModelFactory: create forwards the
 * savedStateHandle to the presenter's get and returns the SettingsReportsViewModel. The static
 * create wraps one new adapter with InstanceFactory, so the returned provider gives back that same
 * adapter on each get.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsPresenter;
import com.dordenex.settings_reports.impl.presentation.report_settings.SettingsReportsViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReportSettingsViewModelFactory implements SettingsReportsViewModelFactory {
  private final SettingsReportsPresenter delegateFactory;

  ReportSettingsViewModelFactory(SettingsReportsPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public SettingsReportsViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<SettingsReportsViewModelFactory> create(
      SettingsReportsPresenter delegateFactory) {
    return InstanceFactory.create(new ReportSettingsViewModelFactory(delegateFactory));
  }
}

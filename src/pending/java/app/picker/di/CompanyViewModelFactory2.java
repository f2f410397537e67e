/*
 * Adapts a CompanyPickerPresenter to the CompanyViewModelFactory interface: create passes the
 * savedStateHandle argument straight to the presenter's get, and the static create wraps one new
 * adapter in an InstanceFactory so its provider returns that same adapter on every get.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyPickerPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.company.CompanyPickerViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CompanyViewModelFactory2 implements CompanyViewModelFactory {
  private final CompanyPickerPresenter delegateFactory;

  CompanyViewModelFactory2(CompanyPickerPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CompanyPickerViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CompanyViewModelFactory> create(CompanyPickerPresenter delegateFactory) {
    return InstanceFactory.create(new CompanyViewModelFactory2(delegateFactory));
  }
}

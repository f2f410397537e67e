/*
 * Lets a CountryPresenter serve as a CountryViewModelFactory: create forwards its savedStateHandle
 * to the presenter's get and returns the CountryViewModel it yields. The static create builds one
 * adapter and wraps it with InstanceFactory, whose get returns that one object each time.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.country.CountryViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CountryViewModelFactory2 implements CountryViewModelFactory {
  private final CountryPresenter delegateFactory;

  CountryViewModelFactory2(CountryPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CountryViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CountryViewModelFactory> create(CountryPresenter delegateFactory) {
    return InstanceFactory.create(new CountryViewModelFactory2(delegateFactory));
  }
}

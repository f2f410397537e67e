/*
 * Wraps a CurrencyPresenter as a CurrencyViewModelFactory. create delegates to the presenter's get
 * with the given savedStateHandle, so each CurrencyViewModel comes from the presenter; the static
 * create returns an InstanceFactory around a single new adapter, giving callers a provider of that
 * fixed instance.
 */
package app.picker.di;

import androidx.lifecycle.K_2;

import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyPresenter;
import com.dordenex.settings_reports.impl.presentation.picker_dialog.currency.CurrencyViewModel;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CurrencyViewModelFactory2 implements CurrencyViewModelFactory {
  private final CurrencyPresenter delegateFactory;

  CurrencyViewModelFactory2(CurrencyPresenter delegateFactory) {
    this.delegateFactory = delegateFactory;
  }

  @Override
  public CurrencyViewModel create(K_2 savedStateHandle) {
    return delegateFactory.get(savedStateHandle);
  }

  public static Provider<CurrencyViewModelFactory> create(CurrencyPresenter delegateFactory) {
    return InstanceFactory.create(new CurrencyViewModelFactory2(delegateFactory));
  }
}

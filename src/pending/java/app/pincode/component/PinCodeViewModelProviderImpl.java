/*
 * Adapts a PinCodeViewModelFactory to GetDefaultSiteListingScenario, so that view model creation
 * is requested through that interface.
 */
package app.pincode.component;

import androidx.lifecycle.K_2;

import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeViewModel;
import com.dordenex.auth.pin_code.impl.presentation.pin_code.PinCodeViewModelFactory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PinCodeViewModelProviderImpl implements GetDefaultSiteListingScenario {
  private final PinCodeViewModelFactory presenter;

  PinCodeViewModelProviderImpl(PinCodeViewModelFactory presenter) {
    this.presenter = presenter;
  }

  /**
   * Wraps a new adapter in InstanceFactory, whose get returns that same adapter every time.
   */
  public static Provider<GetDefaultSiteListingScenario> of(PinCodeViewModelFactory presenter) {
    return InstanceFactory.create(new PinCodeViewModelProviderImpl(presenter));
  }

  @Override
  public PinCodeViewModel create(K_2 handle) {
    return presenter.createViewModel(handle);
  }
}

/*
 * Adapts PromoCodesViewModelFactory to PromoCodesAssistedFactory, so a caller needs only a
 * SavedStateHandle to get a PromoCodesViewModel.
 */
package promocodes.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesViewModel;
import com.dordenex.marketing.impl.presentation.promo_codes.PromoCodesViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class PromoCodesViewModelProvider implements PromoCodesAssistedFactory {
  private final PromoCodesViewModelFactory viewModelComponent;

  PromoCodesViewModelProvider(PromoCodesViewModelFactory viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  public static Provider<PromoCodesAssistedFactory> create(
      PromoCodesViewModelFactory viewModelComponent) {
    // Wraps one new adapter in InstanceFactory, so every get() on the result returns that same
    // adapter.
    return InstanceFactory.create(new PromoCodesViewModelProvider(viewModelComponent));
  }

  @Override
  public PromoCodesViewModel create(SavedStateHandle handle) {
    // Passes the handle unchanged to the factory's get(handle) and returns its result.
    return viewModelComponent.get(handle);
  }
}

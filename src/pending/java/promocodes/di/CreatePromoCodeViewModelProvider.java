/*
 * Adapts CreatePromoCodeViewModelFactory to MarketingCreatePromoCodeAssistedFactory, so a caller
 * needs only a SavedStateHandle to get a CreatePromoCodeViewModel.
 */
package promocodes.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.CreatePromoCodeViewModel;
import com.dordenex.marketing.impl.presentation.promo_codes.create_promo_code.CreatePromoCodeViewModelFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class CreatePromoCodeViewModelProvider implements MarketingCreatePromoCodeAssistedFactory {
  private final CreatePromoCodeViewModelFactory viewModelComponent;

  CreatePromoCodeViewModelProvider(CreatePromoCodeViewModelFactory viewModelComponent) {
    this.viewModelComponent = viewModelComponent;
  }

  public static Provider<MarketingCreatePromoCodeAssistedFactory> create(
      CreatePromoCodeViewModelFactory viewModelComponent) {
    // Wraps one new adapter in InstanceFactory, so every get() on the returned provider gives back
    // that same adapter, and the view model factory it holds is shared.
    return InstanceFactory.create(new CreatePromoCodeViewModelProvider(viewModelComponent));
  }

  @Override
  public CreatePromoCodeViewModel create(SavedStateHandle handle) {
    // Forwards the handle to the factory's get(handle) and returns its result unchanged.
    return viewModelComponent.get(handle);
  }
}

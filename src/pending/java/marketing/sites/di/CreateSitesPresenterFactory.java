/*
 * Adapts a CreateSitesViewModelFactory to the MarketingCreateSitesPresenterFactory interface, so
 * code that holds that interface can obtain a CreateSitesViewModel for a given SavedStateHandle.
 */
package marketing.sites.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesViewModel;
import com.dordenex.marketing.impl.presentation.sites.create_sites.CreateSitesViewModelFactory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class CreateSitesPresenterFactory implements MarketingCreateSitesPresenterFactory {
  private final CreateSitesViewModelFactory createSitesModule;

  CreateSitesPresenterFactory(CreateSitesViewModelFactory createSitesModule) {
    this.createSitesModule = createSitesModule;
  }

  public static Fa.e_2<MarketingCreateSitesPresenterFactory> create(
      CreateSitesViewModelFactory createSitesModule) {
    return Fa.c_2.a(new CreateSitesPresenterFactory(createSitesModule));
  }

  /**
   * Passes the handle unchanged to the wrapped factory's get and returns its result; this class
   * keeps no state beyond that factory.
   */
  @Override
  public CreateSitesViewModel create(SavedStateHandle savedStateHandle) {
    return createSitesModule.get(savedStateHandle);
  }
}

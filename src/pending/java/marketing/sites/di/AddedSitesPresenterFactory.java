/*
 * Adapts an AddedSitesViewModelFactory to the MarketingAddedSitesPresenterFactory interface, so
 * code that holds that interface can obtain an AddedSitesViewModel for a given SavedStateHandle.
 */
package marketing.sites.di;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.marketing.impl.presentation.sites.added.AddedSitesViewModel;
import com.dordenex.marketing.impl.presentation.sites.added.AddedSitesViewModelFactory;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class AddedSitesPresenterFactory implements MarketingAddedSitesPresenterFactory {
  private final AddedSitesViewModelFactory addedSitesModule;

  AddedSitesPresenterFactory(AddedSitesViewModelFactory addedSitesModule) {
    this.addedSitesModule = addedSitesModule;
  }

  public static Fa.e_2<MarketingAddedSitesPresenterFactory> create(
      AddedSitesViewModelFactory addedSitesModule) {
    return Fa.c_2.a(new AddedSitesPresenterFactory(addedSitesModule));
  }

  /**
   * Delegates straight to the wrapped factory's get with the same handle; this class adds no
   * caching or state of its own.
   */
  @Override
  public AddedSitesViewModel create(SavedStateHandle savedStateHandle) {
    return addedSitesModule.get(savedStateHandle);
  }
}

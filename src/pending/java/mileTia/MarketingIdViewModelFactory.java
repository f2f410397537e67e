/*
 * Adapts the reports MarketingIdViewModelFactory to the mileTia MarketingIdDialogViewModelFactory
 * interface: create forwards the K_2 handle to the wrapped factory's get and returns the
 * MarketingIdDialogViewModel. provider builds one adapter per call and returns it through Fa.c_2.a
 * as an Fa.e_2, which MarketingIdDialogComponentFactory stores.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdDialogViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class MarketingIdViewModelFactory implements MarketingIdDialogViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdViewModelFactory marketingIdFactory;

  MarketingIdViewModelFactory(
      com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdViewModelFactory marketingIdFactory) {
    this.marketingIdFactory = marketingIdFactory;
  }

  public static Fa.e_2<MarketingIdDialogViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.marketing_id_dialog.MarketingIdViewModelFactory marketingIdFactory) {
    return Fa.c_2.a(new MarketingIdViewModelFactory(marketingIdFactory));
  }

  @Override
  public MarketingIdDialogViewModel create(K_2 handle) {
    return marketingIdFactory.get(handle);
  }
}

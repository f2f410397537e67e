/*
 * Adapts the reports TwoOptionsViewModelFactory to the mileTia TwoOptionsDialogViewModelFactory
 * interface: create forwards the K_2 handle to the wrapped factory's get and returns the
 * TwoOptionsDialogViewModel it produces. provider builds a new adapter on each call and returns it
 * through Fa.c_2.a as an Fa.e_2.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsDialogViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class TwoOptionsViewModelFactory implements TwoOptionsDialogViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsViewModelFactory twoOptionsFactory;

  TwoOptionsViewModelFactory(
      com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsViewModelFactory twoOptionsFactory) {
    this.twoOptionsFactory = twoOptionsFactory;
  }

  public static Fa.e_2<TwoOptionsDialogViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.two_options_dialog.TwoOptionsViewModelFactory twoOptionsFactory) {
    return Fa.c_2.a(new TwoOptionsViewModelFactory(twoOptionsFactory));
  }

  @Override
  public TwoOptionsDialogViewModel create(K_2 handle) {
    return twoOptionsFactory.get(handle);
  }
}

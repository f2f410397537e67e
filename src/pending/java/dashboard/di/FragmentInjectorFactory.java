/*
 * Adapts DashboardViewModelFactory to the DashboardAssistedFactory interface: create forwards its
 * savedStateHandle argument to the wrapped factory unchanged, and provide builds one adapter and
 * returns it through Fa.c_2.a, in the form DashboardComponentFactory stores.
 */
package dashboard.di;

import androidx.lifecycle.K_2;

import com.dordenex.dashboard.impl.presentation.DashboardViewModel;
import com.dordenex.dashboard.impl.presentation.DashboardViewModelFactory;

import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FragmentInjectorFactory implements DashboardAssistedFactory {
  private final DashboardViewModelFactory viewModelFactory;

  /**
   * Package-private; code outside dashboard.di gets an instance only through provide.
   */
  FragmentInjectorFactory(DashboardViewModelFactory viewModelFactory) {
    this.viewModelFactory = viewModelFactory;
  }

  @Override
  public DashboardViewModel create(K_2 savedStateHandle) {
    return viewModelFactory.create(savedStateHandle);
  }

  public static Fa.e_2<DashboardAssistedFactory> provide(
      DashboardViewModelFactory viewModelFactory) {
    return Fa.c_2.a(new FragmentInjectorFactory(viewModelFactory));
  }
}

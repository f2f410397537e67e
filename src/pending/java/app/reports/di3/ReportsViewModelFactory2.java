/*
 * Adapts ReportsViewModel_Factory to the ReportsViewModelFactory interface. The static create
 * wraps one adapter in a fixed-instance provider, and each create(handle) call passes the handle
 * on to the wrapped factory's get.
 */
package app.reports.di3;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.reports.ReportsViewModel;
import com.dordenex.reports.impl.presentation.reports.ReportsViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class ReportsViewModelFactory2 implements ReportsViewModelFactory {
  private final ReportsViewModel_Factory reportsViewModelFactory2;

  /**
   * Package-private, so code outside the package obtains an adapter through the static create.
   */
  ReportsViewModelFactory2(ReportsViewModel_Factory reportsViewModelFactory2) {
    this.reportsViewModelFactory2 = reportsViewModelFactory2;
  }

  public static Provider<ReportsViewModelFactory> create(
      ReportsViewModel_Factory reportsViewModelFactory2) {
    // Each get on the returned provider yields this one adapter.
    return InstanceFactory.create(new ReportsViewModelFactory2(reportsViewModelFactory2));
  }

  @Override
  public ReportsViewModel create(K_2 handle) {
    // The handle is passed on unchanged.
    return reportsViewModelFactory2.get(handle);
  }
}

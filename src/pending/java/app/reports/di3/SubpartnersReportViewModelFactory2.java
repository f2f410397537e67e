/*
 * Adapts SubpartnersReportViewModel_Factory to the SubpartnersReportViewModelFactory interface.
 * The static create builds one adapter and wraps it in a fixed-instance provider, so every get
 * returns that same adapter. Each create(handle) call passes the handle on to the wrapped
 * factory's get.
 */
package app.reports.di3;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportViewModel;
import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SubpartnersReportViewModelFactory2 implements SubpartnersReportViewModelFactory {
  private final SubpartnersReportViewModel_Factory subpartnersReportViewModelFactory2;

  /**
   * Package-private; code outside the package uses the static create.
   */
  SubpartnersReportViewModelFactory2(
      SubpartnersReportViewModel_Factory subpartnersReportViewModelFactory2) {
    this.subpartnersReportViewModelFactory2 = subpartnersReportViewModelFactory2;
  }

  public static Provider<SubpartnersReportViewModelFactory> create(
      SubpartnersReportViewModel_Factory subpartnersReportViewModelFactory2) {
    // One adapter is built per create call and then shared by every get on the returned provider.
    return InstanceFactory.create(new SubpartnersReportViewModelFactory2(subpartnersReportViewModelFactory2));
  }

  @Override
  public SubpartnersReportViewModel create(K_2 handle) {
    // The handle is passed on unchanged to the wrapped factory.
    return subpartnersReportViewModelFactory2.get(handle);
  }
}

/*
 * Adapts SummaryReportViewModel_Factory to the SummaryReportViewModelFactory interface. The static
 * create wraps a single adapter in a fixed-instance provider, and each create(handle) call passes
 * the handle on to the wrapped factory's get.
 */
package app.reports.di3;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportViewModel;
import com.dordenex.reports.impl.presentation.summary_report.SummaryReportViewModel_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class SummaryReportViewModelFactory2 implements SummaryReportViewModelFactory {
  private final SummaryReportViewModel_Factory summaryReportViewModelFactory2;

  /**
   * Package-private; code outside the package uses the static create.
   */
  SummaryReportViewModelFactory2(
      SummaryReportViewModel_Factory summaryReportViewModelFactory2) {
    this.summaryReportViewModelFactory2 = summaryReportViewModelFactory2;
  }

  public static Provider<SummaryReportViewModelFactory> create(
      SummaryReportViewModel_Factory summaryReportViewModelFactory2) {
    // Every get on the returned provider yields this one adapter.
    return InstanceFactory.create(new SummaryReportViewModelFactory2(summaryReportViewModelFactory2));
  }

  @Override
  public SummaryReportViewModel create(K_2 handle) {
    // The handle is passed on unchanged.
    return summaryReportViewModelFactory2.get(handle);
  }
}

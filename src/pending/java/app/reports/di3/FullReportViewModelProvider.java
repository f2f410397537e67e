/*
 * Adapts FullReportViewModelDelegateFactory to the FullReportViewModelFactory interface: create()
 * hands the given SavedStateHandle to the wrapped factory's get() and returns the
 * FullReportViewModel it produces. The static create() wraps a single adapter in an
 * InstanceFactory, so every caller of that Provider receives the same adapter object.
 */
package app.reports.di3;

import androidx.lifecycle.SavedStateHandle;
import com.dordenex.reports.impl.presentation.full_report.FullReportViewModel;
import com.dordenex.reports.impl.presentation.full_report.FullReportViewModelDelegateFactory;
import dagger.internal.DaggerGenerated;
import dagger.internal.InstanceFactory;
import dagger.internal.Provider;

@DaggerGenerated
public final class FullReportViewModelProvider implements FullReportViewModelFactory {
  private final FullReportViewModelDelegateFactory module;

  FullReportViewModelProvider(FullReportViewModelDelegateFactory module) {
    this.module = module;
  }

  public static Provider<FullReportViewModelFactory> create(
      FullReportViewModelDelegateFactory module) {
    return InstanceFactory.create(new FullReportViewModelProvider(module));
  }

  @Override
  public FullReportViewModel create(SavedStateHandle savedStateHandle) {
    // The handle is passed through unchanged; how it shapes the view model is left to the delegate
    // factory.
    return module.get(savedStateHandle);
  }
}

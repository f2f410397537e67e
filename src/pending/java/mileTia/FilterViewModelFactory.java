/*
 * Adapts the reports FilterDialogViewModelFactory to the mileTia FilterDialogViewModelFactory
 * interface: create passes the K_2 handle to the wrapped factory's get and returns the
 * ReportFilterViewModel it gives back. provider makes a new adapter per call, returned through
 * Fa.c_2.a as an Fa.e_2, and FilterDialogComponentFactory builds it that way.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.filter_dialog.ReportFilterViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class FilterViewModelFactory implements FilterDialogViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.filter_dialog.FilterDialogViewModelFactory filterDialogViewModelFactory;

  FilterViewModelFactory(
      com.dordenex.reports.impl.presentation.common.filter_dialog.FilterDialogViewModelFactory filterDialogViewModelFactory) {
    this.filterDialogViewModelFactory = filterDialogViewModelFactory;
  }

  public static Fa.e_2<FilterDialogViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.filter_dialog.FilterDialogViewModelFactory filterDialogViewModelFactory) {
    return Fa.c_2.a(new FilterViewModelFactory(filterDialogViewModelFactory));
  }

  @Override
  public ReportFilterViewModel create(K_2 handle) {
    return filterDialogViewModelFactory.get(handle);
  }
}

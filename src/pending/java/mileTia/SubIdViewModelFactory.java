/*
 * Adapts the reports SubIdViewModelFactory to the mileTia SubIdDialogViewModelFactory interface:
 * create hands the K_2 handle to the wrapped factory's get and returns that SubIdDialogViewModel.
 * provider wraps a new adapter with Fa.c_2.a and returns it as an Fa.e_2.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdDialogViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class SubIdViewModelFactory implements SubIdDialogViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdViewModelFactory subIdFactory;

  SubIdViewModelFactory(
      com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdViewModelFactory subIdFactory) {
    this.subIdFactory = subIdFactory;
  }

  public static Fa.e_2<SubIdDialogViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdViewModelFactory subIdFactory) {
    return Fa.c_2.a(new SubIdViewModelFactory(subIdFactory));
  }

  @Override
  public SubIdDialogViewModel create(K_2 handle) {
    return subIdFactory.get(handle);
  }
}

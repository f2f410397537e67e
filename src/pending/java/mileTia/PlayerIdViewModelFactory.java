/*
 * Adapts the reports PlayerIdViewModelFactory to the mileTia PlayerIdDialogViewModelFactory
 * interface: create forwards the K_2 handle to the wrapped factory's get and returns that
 * PlayerIdDialogViewModel. provider wraps a new adapter with Fa.c_2.a and returns it as an Fa.e_2.
 */
package mileTia;

import androidx.lifecycle.K_2;
import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdDialogViewModel;
import dagger.internal.DaggerGenerated;

@DaggerGenerated
public final class PlayerIdViewModelFactory implements PlayerIdDialogViewModelFactory {
  private final com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdViewModelFactory playerIdFactory;

  PlayerIdViewModelFactory(
      com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdViewModelFactory playerIdFactory) {
    this.playerIdFactory = playerIdFactory;
  }

  public static Fa.e_2<PlayerIdDialogViewModelFactory> provider(
      com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdViewModelFactory playerIdFactory) {
    return Fa.c_2.a(new PlayerIdViewModelFactory(playerIdFactory));
  }

  @Override
  public PlayerIdDialogViewModel create(K_2 handle) {
    return playerIdFactory.get(handle);
  }
}

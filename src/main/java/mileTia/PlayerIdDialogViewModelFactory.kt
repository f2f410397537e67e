/*
 * Dagger-generated assisted factory whose one abstract method, inherited from ViewModelCreator,
 * returns PlayerIdDialogViewModel.
 */
package mileTia

import com.dordenex.reports.impl.presentation.common.player_id_dialog.PlayerIdDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PlayerIdDialogViewModelFactory : ViewModelCreator<PlayerIdDialogViewModel>

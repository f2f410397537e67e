/*
 * Dagger generates this factory, whose single method from ViewModelCreator returns
 * SubIdDialogViewModel.
 */
package mileTia

import com.dordenex.reports.impl.presentation.common.sub_id_dialog.SubIdDialogViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SubIdDialogViewModelFactory : ViewModelCreator<SubIdDialogViewModel>

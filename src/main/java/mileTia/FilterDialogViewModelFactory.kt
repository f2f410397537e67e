/*
 * Dagger-generated assisted factory whose one inherited abstract method from ViewModelCreator
 * returns ReportFilterViewModel.
 */
package mileTia

import com.dordenex.reports.impl.presentation.common.filter_dialog.ReportFilterViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface FilterDialogViewModelFactory : ViewModelCreator<ReportFilterViewModel>

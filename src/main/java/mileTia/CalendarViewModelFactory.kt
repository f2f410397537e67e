/*
 * Dagger generates this factory, whose single method from ViewModelCreator returns
 * CalendarViewModel.
 */
package mileTia

import com.dordenex.reports.impl.presentation.common.calendar.CalendarViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface CalendarViewModelFactory : ViewModelCreator<CalendarViewModel>

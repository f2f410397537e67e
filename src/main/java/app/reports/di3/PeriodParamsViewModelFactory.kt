/*
 * Dagger assisted factory that creates PeriodViewModel through the ViewModelCreator contract.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.common.period.PeriodViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PeriodParamsViewModelFactory : ViewModelCreator<PeriodViewModel>

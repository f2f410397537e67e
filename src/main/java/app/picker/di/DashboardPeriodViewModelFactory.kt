/*
 * Dagger implements this assisted factory for DashboardPeriodViewModel, and the creation method
 * comes from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period.DashboardPeriodViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface DashboardPeriodViewModelFactory :
    ViewModelCreator<DashboardPeriodViewModel> {
}

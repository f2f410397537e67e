/*
 * Dagger assisted factory that produces FullReportViewModel through the ViewModelCreator contract.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.full_report.FullReportViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface FullReportViewModelFactory : ViewModelCreator<FullReportViewModel>

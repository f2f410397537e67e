/*
 * An assisted-inject factory through which Dagger builds SummaryReportViewModel, using the
 * inherited ViewModelCreator method.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.summary_report.SummaryReportViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SummaryReportViewModelFactory: ViewModelCreator<SummaryReportViewModel>

/*
 * An assisted-inject factory from which Dagger builds SubpartnersReportViewModel, using the
 * creation method inherited from ViewModelCreator.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.subpartners_report.SubpartnersReportViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SubpartnersReportViewModelFactory: ViewModelCreator<SubpartnersReportViewModel>

/*
 * Dagger assisted factory that creates PlayersReportViewModel through the ViewModelCreator
 * interface.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.players_report.PlayersReportViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PlayersReportViewModelFactory : ViewModelCreator<PlayersReportViewModel>

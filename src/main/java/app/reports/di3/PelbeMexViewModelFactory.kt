package app.reports.di3

import com.dordenex.reports.impl.presentation.players_report.PelbeMexViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface PelbeMexViewModelFactory : ViewModelCreator<PelbeMexViewModel>

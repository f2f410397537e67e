/*
 * An assisted-inject factory from which Dagger builds the ReportsViewModel, through the creation
 * method inherited from ViewModelCreator.
 */
package app.reports.di3

import com.dordenex.reports.impl.presentation.reports.ReportsViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface ReportsViewModelFactory: ViewModelCreator<ReportsViewModel>

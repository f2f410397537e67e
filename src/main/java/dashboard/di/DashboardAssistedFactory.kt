/*
 * Dagger assisted factory that creates DashboardViewModel instances through the ViewModelCreator
 * contract.
 */
package dashboard.di

import com.dordenex.dashboard.impl.presentation.DashboardViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface DashboardAssistedFactory: ViewModelCreator<DashboardViewModel>

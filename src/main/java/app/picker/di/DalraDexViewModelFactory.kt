/*
 * Dagger generates this assisted factory for DalraDexViewModel, and its single creation method is
 * inherited from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.site.DalraDexViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface DalraDexViewModelFactory: ViewModelCreator<DalraDexViewModel>

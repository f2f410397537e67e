/*
 * Dagger implements this assisted factory for MediaTypePickerViewModel, and the single creation
 * method is inherited from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.media_type.MediaTypePickerViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface MediaTypeViewModelFactory : ViewModelCreator<MediaTypePickerViewModel>

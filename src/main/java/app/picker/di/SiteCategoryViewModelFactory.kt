/*
 * Dagger implements this assisted factory for SiteCategoryViewModel, and its single creation
 * method is inherited from ViewModelCreator.
 */
package app.picker.di

import com.dordenex.settings_reports.impl.presentation.picker_dialog.site_category.SiteCategoryViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

@AssistedFactory
interface SiteCategoryViewModelFactory : ViewModelCreator<SiteCategoryViewModel>

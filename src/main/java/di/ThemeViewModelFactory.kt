package di

import com.dordenex.theme.presentation.ThemeViewModel
import dagger.assisted.AssistedFactory
import viewmodel.ViewModelCreator

/**
 * Dagger generates this implementation; ThemesFragment hands it to ViewModelFactoryImpl.
 */
@AssistedFactory
interface ThemeViewModelFactory : ViewModelCreator<ThemeViewModel>

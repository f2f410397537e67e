/*
 * Dagger assisted factory that creates ScreenModel through the inherited ViewModelFactory method.
 */
package app.di

import com.dordenex.app.ScreenModel
import app.di8.ViewModelFactory
import dagger.assisted.AssistedFactory

@AssistedFactory
interface ScreenAssistedFactory : ViewModelFactory<ScreenModel>

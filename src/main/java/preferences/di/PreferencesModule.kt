/*
 * Dagger module that provides a single shared ReportSettingsLocalDataSource built on
 * SecurePreferences.
 */
package preferences.di

import app.reportsettings.ReportSettingsLocalDataSource
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import preferences.SecurePreferences

@Module
abstract class PreferencesModule {

    companion object {
        @Singleton
        @Provides
        fun providePreferences(privatePreferencesWrapper: SecurePreferences): ReportSettingsLocalDataSource {
            return ReportSettingsLocalDataSource(privatePreferencesWrapper)
        }
    }
}

/*
 * Dagger module that supplies a singleton ThemesLocalDataSource backed by PlainPreferences, and an
 * unscoped GetCurrentThemeScenario that combines a config-check use case with a current-theme use
 * case.
 */
package app.theme.di

import com.dordenex.theme.domain.usecases.CheckConfigContainsThemeUseCase
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenarioImpl
import com.dordenex.theme.domain.usecases.GetCurrentThemeUseCase
import dagger.Module
import dagger.Provides
import javax.inject.Singleton
import preferences.PlainPreferences
import themes.data.ThemesLocalDataSource

@Module
abstract class ThemeModule {
    companion object {
        /**
         * Singleton scope gives one data source per component that installs this module, and it
         * wraps the injected preferences.
         */
        @Provides
        @Singleton
        fun provideThemesLocalDataSource(publicPreferencesWrapper: PlainPreferences) =
            ThemesLocalDataSource(publicPreferencesWrapper)

        /**
         * ThemeScenarioModule provides the same GetCurrentThemeScenario type, so the two modules
         * cannot be installed together in one component, because Dagger rejects duplicate
         * bindings.
         */
        @Provides
        fun provideCurrentThemeUseCase(
            checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
            getCurrentThemeUseCase: GetCurrentThemeUseCase
        ): GetCurrentThemeScenario = GetCurrentThemeScenarioImpl(
            checkConfigContainsThemeUseCase,
            getCurrentThemeUseCase
        )
    }
}

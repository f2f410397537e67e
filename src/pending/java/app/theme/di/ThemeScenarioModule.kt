package app.theme.di

import com.dordenex.theme.domain.usecases.CheckConfigContainsThemeUseCase
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenarioImpl
import com.dordenex.theme.domain.usecases.GetCurrentThemeUseCase
import com.dordenex.theme.domain.usecases.GetThemeStreamScenario
import com.dordenex.theme.domain.usecases.GetThemeStreamScenarioImpl
import com.dordenex.theme.domain.usecases.GetThemeStreamUseCase
import com.dordenex.theme.domain.usecases.UpdateThemeUseCase
import com.dordenex.theme.domain.usecases.UpdateThemeUseCaseImpl
import com.dordenex.theme.domain.repository.ThemesRepository
import dagger.Module
import dagger.Provides

/**
 * All bindings here are unscoped; each injection builds a new wrapper around the injected use
 * cases.
 */
@Module
interface ThemeScenarioModule {
    companion object {
        @Provides
        fun provideThemeStreamScenario(
            checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
            getThemeStreamUseCase: GetThemeStreamUseCase
        ): GetThemeStreamScenario = GetThemeStreamScenarioImpl(
            checkConfigContainsThemeUseCase, getThemeStreamUseCase
        )

        /**
         * Same binding as ThemeModule.provideCurrentThemeUseCase; installing both modules in one
         * component is a Dagger duplicate-binding error.
         */
        @Provides
        fun provideCurrentThemeUseCase(
            checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
            getCurrentThemeUseCase: GetCurrentThemeUseCase
        ): GetCurrentThemeScenario = GetCurrentThemeScenarioImpl(
            checkConfigContainsThemeUseCase,
            getCurrentThemeUseCase
        )

        /**
         * Dagger matches bindings on return type, not method name, so this supplies
         * UpdateThemeUseCase.
         */
        @Provides
        fun provideGetThemeUseCase(
            themesRepository: ThemesRepository
        ): UpdateThemeUseCase =
            UpdateThemeUseCaseImpl(themesRepository)
    }
}

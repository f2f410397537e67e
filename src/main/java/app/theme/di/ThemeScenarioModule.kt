/*
 * Wires the theme feature's domain layer by mapping the repository and router interfaces to their
 * implementations and building three use-case objects. The stream and current-theme scenarios each
 * pair CheckConfigContainsThemeUseCase with their own use case. The update use case is built on
 * whatever ThemesRepository resolves to. The provider methods carry no scope, so each injection
 * creates a new object.
 */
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
import dagger.Binds
import dagger.Module
import dagger.Provides
import themes.data.ThemesRepositoryImpl
import com.dordenex.theme.router.ThemeRouter
import router.ThemeRouterImpl

@Module
interface ThemeScenarioModule {
    @Binds
    fun bindThemesRepository(impl: ThemesRepositoryImpl): ThemesRepository

    /**
     * ThemeRouter requests resolve to ThemeRouterImpl, which likewise has to be constructible by
     * the graph.
     */
    @Binds
    fun bindThemeRouter(impl: ThemeRouterImpl): ThemeRouter

    companion object {
        /**
         * ThemeFeatureComponentImpl exposes the scenario built here through
         * getThemeStreamScenario.
         */
        @Provides
        fun provideThemeStreamScenario(
            checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
            getThemeStreamUseCase: GetThemeStreamUseCase
        ): GetThemeStreamScenario = GetThemeStreamScenarioImpl(
            checkConfigContainsThemeUseCase, getThemeStreamUseCase
        )

        @Provides
        fun provideCurrentThemeUseCase(
            checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
            getCurrentThemeUseCase: GetCurrentThemeUseCase
        ): GetCurrentThemeScenario = GetCurrentThemeScenarioImpl(
            checkConfigContainsThemeUseCase,
            getCurrentThemeUseCase
        )

        /**
         * Builds UpdateThemeUseCase on the ThemesRepository that bindThemesRepository maps to
         * ThemesRepositoryImpl.
         */
        @Provides
        fun provideGetThemeUseCase(
            themesRepository: ThemesRepository
        ): UpdateThemeUseCase =
            UpdateThemeUseCaseImpl(themesRepository)
    }
}

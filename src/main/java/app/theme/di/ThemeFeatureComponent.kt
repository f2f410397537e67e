/*
 * Declares a singleton-scoped Dagger graph built from ThemeScenarioModule. Its factory must be
 * given the local theme data source and the feature provider, which the module's bindings can then
 * depend on.
 */
package app.theme.di

import com.dordenex.theme.domain.usecases.GetThemeStreamScenario
import com.dordenex.theme.router.ThemeRouter
import dagger.BindsInstance
import dagger.Component
import feature.FeatureProvider
import javax.inject.Singleton
import themes.data.ThemesLocalDataSource

@Component(modules = [ThemeScenarioModule::class])
@Singleton
interface ThemeFeatureComponent : ThemeDependencies {
    @Component.Factory
    interface Factory {
        /**
         * Both arguments are bound as ready-made instances, not built by the graph, and Dagger
         * matches them by type, so the parameter names play no part in lookup.
         */
        fun create(
            @BindsInstance
            themesLocalDataSource: ThemesLocalDataSource,
            @BindsInstance
            configRepository: FeatureProvider
        ): ThemeFeatureComponent
    }
}

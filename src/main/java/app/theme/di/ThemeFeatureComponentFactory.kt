/*
 * Injectable provider that passes its two injected dependencies to the generated Dagger factory,
 * producing a ThemeFeatureComponent whenever createThemeComponent is called.
 */
package app.theme.di

import feature.FeatureProvider
import javax.inject.Inject
import themes.data.ThemesLocalDataSource
import viewmodel.ComponentProvider

class ThemeFeatureComponentFactory @Inject constructor(
    private val themesLocalDataSource: ThemesLocalDataSource,
    private val configRepository: FeatureProvider
) : ComponentProvider {
    /**
     * Each call builds a new graph and nothing is cached, so singleton-scoped bindings are shared
     * only within one returned component.
     */
    fun createThemeComponent(): ThemeFeatureComponent {
        return DaggerThemeFeatureComponent.factory().create(
            themesLocalDataSource,
            configRepository
        )
    }
}

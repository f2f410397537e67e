/*
 * Holds the theme data source and feature provider injected into it, and for each router builds a
 * Dagger ScreenComponent that can inject a ThemesFragment. The factory takes the router,
 * ThemesLocalDataSource and FeatureProvider as bound instances, so ThemeScenarioModule's bindings
 * can depend on all three.
 */
package di

import app.theme.di.ThemeScenarioModule
import com.dordenex.theme.presentation.ThemesFragment
import dagger.BindsInstance
import dagger.Component
import feature.FeatureProvider
import javax.inject.Inject
import navigation.Router
import themes.data.ThemesLocalDataSource
import viewmodel.ComponentProvider

/**
 * Entry of the application's creators map for the theme screen: routing(router) builds the
 * screen's component for the router of the fragment's container.
 */
class ThemeComponent @Inject constructor(
    private val themesLocalDataSource: ThemesLocalDataSource,
    private val configRepository: FeatureProvider
) : ComponentProvider {

    /**
     * Each call builds a new component and nothing is cached, so two calls give separate object
     * graphs.
     */
    fun routing(router: Router): ScreenComponent =
        DaggerThemeComponent_ScreenComponent.factory().create(router, themesLocalDataSource, configRepository)

    @Component(modules = [ThemeScenarioModule::class])
    interface ScreenComponent {

        fun inject(fragment: ThemesFragment)

        @Component.Factory
        interface Factory {
            fun create(
                @BindsInstance router: Router,
                @BindsInstance themesLocalDataSource: ThemesLocalDataSource,
                @BindsInstance configRepository: FeatureProvider
            ): ScreenComponent
        }
    }
}

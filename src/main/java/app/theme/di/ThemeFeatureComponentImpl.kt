/*
 * Implements ThemeFeatureComponent by delegation. On construction it asks the injected factory for
 * a generated component, then forwards each accessor to that component.
 */
package app.theme.di

import com.dordenex.theme.domain.usecases.GetThemeStreamScenario
import com.dordenex.theme.router.ThemeRouter
import javax.inject.Inject
import themes.data.ThemesLocalDataSource

class ThemeFeatureComponentImpl @Inject constructor(
    private val themeFeatureComponentFactory: ThemeFeatureComponentFactory,
    private val themesLocalDataSource: ThemesLocalDataSource
) : ThemeFeatureComponent {
    /**
     * Built once per instance at construction, so both accessors below read from the same graph
     * and its singletons.
     */
    private val component: ThemeFeatureComponent = themeFeatureComponentFactory.createThemeComponent()

    override fun getThemeRouter(): ThemeRouter = component.getThemeRouter()

    override fun getThemeStreamScenario(): GetThemeStreamScenario = component.getThemeStreamScenario()
}

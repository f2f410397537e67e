/*
 * What the theme feature needs from its host: a theme router and the theme stream scenario.
 */
package app.theme.di

import com.dordenex.theme.domain.usecases.GetThemeStreamScenario
import com.dordenex.theme.router.ThemeRouter

interface ThemeDependencies {
    fun getThemeRouter(): ThemeRouter
    fun getThemeStreamScenario(): GetThemeStreamScenario
}

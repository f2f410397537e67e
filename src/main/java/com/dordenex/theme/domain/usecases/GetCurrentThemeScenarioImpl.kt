/*
 * Reads the stored theme once and runs it through the config check, so callers only get a theme
 * the config lists.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum

class GetCurrentThemeScenarioImpl(
    private val checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
    private val getCurrentThemeUseCase: GetCurrentThemeUseCase,
) : GetCurrentThemeScenario {

    override fun invoke(): ThemeEnum {
        return checkConfigContainsThemeUseCase.resolveTheme(getCurrentThemeUseCase.getCurrentTheme())
    }
}

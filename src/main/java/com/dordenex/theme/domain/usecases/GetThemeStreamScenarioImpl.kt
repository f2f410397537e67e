/*
 * Passes every theme the repository stream emits through the config check.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class GetThemeStreamScenarioImpl(
    private val checkConfigContainsThemeUseCase: CheckConfigContainsThemeUseCase,
    private val getThemeStreamUseCase: GetThemeStreamUseCase,
) : GetThemeStreamScenario {

    override fun invoke(): Flow<ThemeEnum> {
        // resolveTheme reads the config again on each emission, so UNSPECIFIED or unlisted themes
        // become the first configured theme.
        return getThemeStreamUseCase.getThemeStream()
            .map { checkConfigContainsThemeUseCase.resolveTheme(it) }
    }
}

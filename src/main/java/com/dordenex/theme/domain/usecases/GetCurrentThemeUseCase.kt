/*
 * Returns the repository's current theme as is, with no config check; GetCurrentThemeScenarioImpl
 * adds that check on top.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.theme.domain.repository.ThemesRepository
import com.dordenex.core.models.ThemeEnum
import javax.inject.Inject

class GetCurrentThemeUseCase @Inject constructor(
    private val themesRepository: ThemesRepository,
) {

    fun getCurrentTheme(): ThemeEnum {
        return themesRepository.getCurrentTheme()
    }
}

/*
 * Writes the given theme to the repository as is, so UNSPECIFIED is not replaced here and callers
 * must resolve it first.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.theme.domain.repository.ThemesRepository
import com.dordenex.core.models.ThemeEnum

class UpdateThemeUseCaseImpl(
    private val themesRepository: ThemesRepository,
): UpdateThemeUseCase {

    override fun updateTheme(newTheme: ThemeEnum) {
        themesRepository.updateTheme(newTheme)
    }
}

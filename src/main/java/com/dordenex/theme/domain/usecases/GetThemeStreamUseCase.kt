/*
 * Hands out the repository's theme flow unchanged, without checking values against the config;
 * GetThemeStreamScenarioImpl adds that check downstream.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.theme.domain.repository.ThemesRepository
import com.dordenex.core.models.ThemeEnum
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class GetThemeStreamUseCase @Inject constructor(
    private val themesRepository: ThemesRepository,
) {

    fun getThemeStream(): Flow<ThemeEnum> {
        return themesRepository.getThemeStream()
    }
}

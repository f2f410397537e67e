package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum
import feature.FeatureProvider
import javax.inject.Inject

class CheckConfigContainsThemeUseCase @Inject constructor(
    private val configRepository: FeatureProvider,
) {
    // Falls back to the first configured theme when the given one is unspecified or not configured.
    fun resolveTheme(themeEnum: ThemeEnum): ThemeEnum {
        // The configured list must be non-empty; first() throws NoSuchElementException otherwise.
        val availableThemes = configRepository.provideFeature().availableThemes

        return when {
            // Checked first, so UNSPECIFIED maps to the first theme even if listed.
            themeEnum == ThemeEnum.UNSPECIFIED -> availableThemes.first()
            !availableThemes.contains(themeEnum) -> availableThemes.first()
            else -> themeEnum
        }
    }
}

/*
 * Exposes the theme as a flow so callers can follow changes.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum
import kotlinx.coroutines.flow.Flow

interface GetThemeStreamScenario {
    operator fun invoke(): Flow<ThemeEnum>
}

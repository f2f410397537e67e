/*
 * Supplies the current theme through a single call with no arguments.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum

interface GetCurrentThemeScenario {
    operator fun invoke(): ThemeEnum
}

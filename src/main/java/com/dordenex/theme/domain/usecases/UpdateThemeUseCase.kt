/*
 * Stores a new theme; a lambda can implement this fun interface.
 */
package com.dordenex.theme.domain.usecases

import com.dordenex.core.models.ThemeEnum

fun interface UpdateThemeUseCase {
    fun updateTheme(newTheme: ThemeEnum)
}

/*
 * Declares reading the current theme once or as a stream, and saving a new one.
 */
package com.dordenex.theme.domain.repository

import com.dordenex.core.models.ThemeEnum
import kotlinx.coroutines.flow.Flow

/**
 * The saved app theme.
 */
interface ThemesRepository {
    fun getCurrentTheme(): ThemeEnum
    fun getThemeStream(): Flow<ThemeEnum>
    fun updateTheme(newTheme: ThemeEnum)
}

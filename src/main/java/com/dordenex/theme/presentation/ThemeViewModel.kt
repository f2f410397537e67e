/*
 * Backs the theme selection screen by listing the configured themes with the current one checked
 * and saving the user's pick through UpdateThemeUseCase. A one-shot signal fires only when the
 * pick differs from currentTheme. currentTheme starts from the resolved stored theme at
 * construction and changes only in selectTheme.
 */
package com.dordenex.theme.presentation

import androidx.lifecycle.SavedStateHandle
import app.config3.ConfigHolder
import app.flow2.BufferedSharedFlow
import app.theme.mapping.toCellItem
import com.dordenex.core.models.ThemeEnum
import com.dordenex.theme.domain.usecases.GetCurrentThemeScenario
import com.dordenex.theme.domain.usecases.UpdateThemeUseCase
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import navigation.Router
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow

class ThemeViewModel @AssistedInject constructor(
    private val router: Router,
    private val updateThemeUseCase: UpdateThemeUseCase,
    private val getCurrentThemeScenario: GetCurrentThemeScenario,
    @Assisted private val savedStateHandle: SavedStateHandle,
    getCommonConfigUseCase: ConfigHolder,
) : BaseViewModel() {

    data class UiState(val availableThemes: List<ThemeUiModel>)

    data class ThemeUiModel(
        val theme: ThemeEnum,
        val cornerType: CellCornersType,
        val isChecked: Boolean,
    )

    private val availableThemes =
        getCommonConfigUseCase.getConfig().availableThemes

    private val themeChangedSignal =
        BufferedSharedFlow<Unit>()

    /**
     * Holds the last theme seen here, so picking the same theme again emits no signal.
     */
    private var currentTheme: ThemeEnum = getCurrentThemeScenario()

    fun uiState(): StateFlow<UiState> = createUiState()

    fun themeChanged(): SharedFlow<Unit> = themeChangedSignal

    fun goBack() {
        router.goBack()
    }

    fun selectTheme(themeEnum: ThemeEnum) {
        // UNSPECIFIED becomes the first configured theme, as in CheckConfigContainsThemeUseCase;
        // first() throws if the list is empty.
        val newTheme = if (themeEnum == ThemeEnum.UNSPECIFIED) {
            availableThemes.first()
        } else {
            themeEnum
        }
        // The repository is written even when the theme is unchanged; only the signal is gated.
        updateThemeUseCase.updateTheme(newTheme = newTheme)

        if (newTheme != currentTheme) {
            currentTheme = newTheme
            themeChangedSignal.tryEmit(Unit)
        }
    }

    /**
     * Every uiState() call builds a new flow holding a snapshot, and isChecked compares against a
     * fresh read of the stored theme rather than currentTheme.
     */
    private fun createUiState(): MutableStateFlow<UiState> {
        val themes = availableThemes.map { theme ->
            theme.toCellItem(
                isChecked = theme == getCurrentThemeScenario(),
                availableThemes = availableThemes,
            )
        }
        return MutableStateFlow(UiState(availableThemes = themes))
    }
}

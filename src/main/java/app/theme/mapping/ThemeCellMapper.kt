/*
 * Maps a theme to a list cell whose rounded corners depend on its position among the available
 * themes.
 */
package app.theme.mapping

import com.dordenex.core.models.ThemeEnum
import com.dordenex.theme.presentation.ThemeViewModel
import com.dordenex.ui_core.model.CellCornersType

fun ThemeEnum.toCellItem(isChecked: Boolean, availableThemes: List<ThemeEnum>): ThemeViewModel.ThemeUiModel {
    val cornersType = when {
        // A one-item list makes the theme both first and last, which gives ALL; an empty list
        // makes first() throw.
        this == availableThemes.first() && this == availableThemes.last() -> CellCornersType.ALL
        this == availableThemes.first() -> CellCornersType.TOP
        this == availableThemes.last() -> CellCornersType.BOTTOM
        else -> CellCornersType.NONE
    }

    return ThemeViewModel.ThemeUiModel(
        this,
        cornersType,
        isChecked
    )
}

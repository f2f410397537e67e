package app.ui.cells

import androidx.annotation.AttrRes

/**
 * One title and value row in an expandable cell, with the value's colour taken from a theme
 * attribute.
 */
data class CellSubItemUiModel(
    val title: String,
    val value: String,
    @AttrRes val valueColorAttrRes: Int
)

package models

/**
 * One dot of the uikit page control: its position, whether it is the current page and its colour.
 */
data class PageIndicator(
    val index: Int,
    val isSelected: Boolean,
    val colorInt: Int,
)

/*
 * Shorter name for CellExpandableWithSubtitleUiModel within the app.ui.cells package.
 */
package app.ui.cells

typealias ExpandableWithSubtitleUiModel = CellExpandableWithSubtitleUiModel

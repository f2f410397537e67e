/*
 * Shorter name for CellSubItemUiModel, used from the app.ui.cells package.
 */
package app.ui.cells

typealias SubItemUiModel = CellSubItemUiModel

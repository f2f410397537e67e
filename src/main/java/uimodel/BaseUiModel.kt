/*
 * Lets list items name the shared diffable list item type BaseUiModel.
 */
package uimodel

typealias BaseUiModel = app.ui.list.ListItem.DiffItem

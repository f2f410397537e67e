/*
 * A second alias for the same ListItem.DiffItem type as DiffItem.
 */
package adapter

typealias UiItem = app.ui.list.ListItem.DiffItem

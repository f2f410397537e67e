/*
 * Lets this package use the shared list diff item type under a short name.
 */
package items

typealias DiffItem = app.ui.list.ListItem.DiffItem

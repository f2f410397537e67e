/*
 * Lets this package use the shared list diff item type under a short name.
 */
package ka

typealias DiffItem = app.ui.list.ListItem.DiffItem

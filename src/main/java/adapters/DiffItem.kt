/*
 * The same ListItem.DiffItem alias as adapter's, for the adapters package.
 */
package adapters

typealias DiffItem = app.ui.list.ListItem.DiffItem

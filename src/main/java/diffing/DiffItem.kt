/*
 * Gives the diffing package the short name DiffItem for ListItem.DiffItem.
 */
package diffing

typealias DiffItem = app.ui.list.ListItem.DiffItem

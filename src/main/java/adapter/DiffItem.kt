/*
 * Short name for ListItem.DiffItem, the item type BaseAdapter diffs.
 */
package adapter

typealias DiffItem = app.ui.list.ListItem.DiffItem

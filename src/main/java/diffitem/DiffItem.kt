/*
 * Lets code in diffitem write DiffItem for ListItem.DiffItem directly.
 */
package diffitem

typealias DiffItem = app.ui.list.ListItem.DiffItem

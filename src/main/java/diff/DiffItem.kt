/*
 * Lets this package refer to ListItem.DiffItem simply as DiffItem.
 */
package diff

typealias DiffItem = app.ui.list.ListItem.DiffItem

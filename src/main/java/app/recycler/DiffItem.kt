/*
 * Exposes ListItem.DiffItem under the app.recycler package.
 */
package app.recycler

typealias DiffItem = app.ui.list.ListItem.DiffItem

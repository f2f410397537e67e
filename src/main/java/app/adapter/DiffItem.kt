/*
 * Gives app.adapter a short name for app.ui.list.ListItem.DiffItem.
 */
package app.adapter

typealias DiffItem = app.ui.list.ListItem.DiffItem

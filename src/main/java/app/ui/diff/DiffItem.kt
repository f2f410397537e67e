/*
 * Points to ListItem.DiffItem, whose default checks compare items by equality.
 */
package app.ui.diff

typealias DiffItem = app.ui.list.ListItem.DiffItem

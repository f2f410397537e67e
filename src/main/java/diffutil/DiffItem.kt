/*
 * Makes ListItem.DiffItem available as DiffItem within the diffutil package.
 */
package diffutil

typealias DiffItem = app.ui.list.ListItem.DiffItem

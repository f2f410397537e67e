/*
 * Singleton DiffItem for picker items, with no members of its own.
 */
package app.picker

import adapter.DiffItem

object PickerItemComparator : DiffItem

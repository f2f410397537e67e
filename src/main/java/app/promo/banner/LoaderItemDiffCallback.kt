/*
 * Stateless singleton list item; as a data object, every reference compares equal.
 */
package app.promo.banner

import app.adapter.DiffItem

internal data object LoaderItemDiffCallback : DiffItem

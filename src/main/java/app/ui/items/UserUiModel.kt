/*
 * User list item with title, subtitle and chevron; its empty addChangePayloads leaves the payload
 * null.
 */
package app.ui.items

import androidx.annotation.DrawableRes
import app.ui.list.ListItem

data class UserUiModel(
    val title: String,
    val subtitle: String,
    @DrawableRes val chevron: Int
) : DiffItem {
    override fun addChangePayloads(payloads: MutableList<Any>, oldItem: ListItem.DiffItem, newItem: ListItem.DiffItem) {}
}

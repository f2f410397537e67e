/*
 * Supplies a default change payload: if both items are this DiffItem, addChangePayloads fills a
 * list, and an empty list is returned as null.
 */
package app.ui.items

import app.ui.list.ListItem

interface DiffItem : ListItem.DiffItem {
    override fun getChangePayload(oldItem: ListItem.DiffItem, newItem: ListItem.DiffItem): List<Any>? {
        val changePayloads = if (oldItem !is DiffItem || newItem !is DiffItem) {
            null
        } else {
            ArrayList<Any>().also { changePayloads ->
                addChangePayloads(changePayloads, oldItem, newItem)
            }.takeIf { it.isNotEmpty() }
        }
        return changePayloads
    }

    /**
     * Does nothing by default, which gives a null payload.
     */
    fun addChangePayloads(payloads: MutableList<Any>, oldItem: ListItem.DiffItem, newItem: ListItem.DiffItem) {}
}

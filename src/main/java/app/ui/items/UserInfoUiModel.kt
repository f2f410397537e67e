/*
 * Title-and-data list item that overrides the payload check directly, reporting which of its two
 * texts changed.
 */
package app.ui.items

import app.ui.list.ListItem

data class UserInfoUiModel(
    val title: String,
    val data: String
) : DiffItem {
    override fun getChangePayload(oldItem: ListItem.DiffItem, newItem: ListItem.DiffItem): List<Any>? {
        // Null unless both items are UserInfoUiModel; for example, only data changing yields
        // [Data], both changing yields [Data, Title], and neither yields null.
        val changePayloads = if (oldItem !is UserInfoUiModel || newItem !is UserInfoUiModel) {
            null
        } else {
            mutableListOf<Any>().apply {
                if (oldItem.data != newItem.data) {
                    add(UserInfoField.Data)
                }
                if (oldItem.title != newItem.title) {
                    add(UserInfoField.Title)
                }
            }.takeIf { it.isNotEmpty() }
        }
        return changePayloads
    }

    // Payloads naming the part of the item that changed
    sealed interface UserInfoField  {
        data object Data : UserInfoField
        data object Title : UserInfoField
    }
}

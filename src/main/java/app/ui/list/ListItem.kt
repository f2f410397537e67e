package app.ui.list

/**
 * Base of the models shown in lists. DiffItem is what the adapters' differ asks: whether two
 * items stand for the same entry, whether their contents match, and which parts changed.
 */
interface ListItem {

    interface DiffItem {
        fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem

        fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem

        fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? = null
    }
}

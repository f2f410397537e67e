package twooptions

import diff.DiffItem

/**
 * One row of the yes/no sheet. positive tells the yes row from the no row; last marks the row drawn
 * without a separator.
 */
data class TwoOptionsUiModel(
    val positive: Boolean,
    val title: String,
    val id: Long,
    val checked: Boolean,
    val last: Boolean,
) : DiffItem {

    sealed interface TwoOptionsPayload {
        data object AmountPayload : TwoOptionsPayload
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is TwoOptionsUiModel && newItem is TwoOptionsUiModel && oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem

    // A change of the checked state rebinds only the radio button.
    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? {
        if (oldItem is TwoOptionsUiModel && newItem is TwoOptionsUiModel && oldItem.checked != newItem.checked) {
            return setOf(TwoOptionsPayload.AmountPayload)
        }
        return null
    }
}

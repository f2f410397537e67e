/*
 * Diffable UI model for the clear-filters button, whose only diffed state is the wrapped enabled
 * flag. Identity comes from the class alone, equality from the data-class fields, and change
 * payloads from the enabled wrapper only.
 */
package filters

import diff.DiffItem
import payloads.collect

data class ClearFiltersButtonUiModel(
    val title: String,
    val enabled: ClearFiltersValue.Enabled
) : DiffItem {
    sealed interface ClearFiltersValue {
        data class Enabled(val enabled: Boolean) : ClearFiltersValue
    }

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? {
        // Payloads come only from the enabled wrapper, so a title-only change returns null. An
        // empty set, or any pair of other types, also returns null.
        if (oldItem is ClearFiltersButtonUiModel && newItem is ClearFiltersButtonUiModel) {
            return mutableSetOf<Any>().apply {
                collect(
                    changes = this,
                    oldState = oldItem.enabled,
                    newState = newItem.enabled
                )
            }.takeIf { it.isNotEmpty() }
        }
        return null
    }

    override fun areItemsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean =
        oldItem == newItem
}

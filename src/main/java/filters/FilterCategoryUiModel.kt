/*
 * Diffable UI model for one report filter category, identified by its ReportFilterType. The three
 * DiffItem overrides split the work: areItemsTheSame matches by category, areContentsTheSame
 * compares all data-class fields, and getChangePayload reports only the wrapped value.
 */
package filters

import com.dordenex.reports.impl.domain.common.models.ReportFilterType
import diff.DiffItem
import payloads.collect

internal data class FilterCategoryUiModel(
    val category: ReportFilterType,
    val title: String,
    val value: FilterCategoryValue.Value,
) : DiffItem {

    sealed interface FilterCategoryValue {
        data class Value(val value: String) : FilterCategoryValue
    }

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? {
        if (oldItem is FilterCategoryUiModel && newItem is FilterCategoryUiModel) {
            return mutableSetOf<Any>().apply {
                collect(
                    changes = this,
                    oldState = oldItem.value,
                    newState = newItem.value
                )
            }.takeIf { it.isNotEmpty() }
        }
        return null
    }

    /**
     * Example: two models with the same category but different value strings are the same item
     * with different contents, so only their value wrappers are passed to collect.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is FilterCategoryUiModel && newItem is FilterCategoryUiModel
                && oldItem.category == newItem.category

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean =
        oldItem == newItem
}

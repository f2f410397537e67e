/*
 * Diffable UI model for a filter category that also carries a ReportPeriod. Payloads come from
 * both the value and the report-period wrappers, while the title is compared only through
 * data-class equality.
 */
package filters

import com.dordenex.reports.impl.domain.common.models.ReportFilterType
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import diff.DiffItem
import payloads.collect

internal data class FilterPeriodCategoryUiModel(
    val category: ReportFilterType,
    val title: String,
    val reportPeriod: FilterPeriodValue.ReportPeriodValue,
    val value: FilterPeriodValue.Value,
) : DiffItem {

    sealed interface FilterPeriodValue {
        data class ReportPeriodValue(val reportPeriod: ReportPeriod) : FilterPeriodValue
        data class Value(val value: String) : FilterPeriodValue
    }

    override fun getChangePayload(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Collection<Any>? {
        // Both collect calls write into one set, so a pair differing in value and period can yield
        // entries from each; a title-only change yields null.
        if (oldItem is FilterPeriodCategoryUiModel && newItem is FilterPeriodCategoryUiModel) {
            return mutableSetOf<Any>().apply {
                collect(
                    changes = this,
                    oldState = oldItem.value,
                    newState = newItem.value
                )
                collect(
                    changes = this,
                    oldState = oldItem.reportPeriod,
                    newState = newItem.reportPeriod
                )
            }.takeIf { it.isNotEmpty() }
        }
        return null
    }

    /**
     * Unlike FilterCategoryUiModel, category is not compared here, so any two instances count as
     * the same item.
     */
    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem::class == newItem::class

    override fun areContentsTheSame(
        oldItem: DiffItem,
        newItem: DiffItem
    ): Boolean =
        oldItem == newItem

}

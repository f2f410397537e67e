package company

import listings.models.CompanyListingModel
import recycler.DiffItem

/**
 * One company row of the company picker. The list code names its fields companyId, name,
 * selected and lastItem; the row binder reads them as id, title, isChecked and hideSeparator.
 */
data class CompanyItem(
    val companyId: Long,
    val name: String,
    val selected: Boolean,
    val lastItem: Boolean,
) : DiffItem {

    val id: Long get() = companyId
    val title: String get() = name
    val isChecked: Boolean get() = selected
    val hideSeparator: Boolean get() = lastItem

    sealed interface ChangePayload {
        data object Selected : ChangePayload
    }

    override fun areItemsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean =
        oldItem is CompanyItem && newItem is CompanyItem && oldItem.companyId == newItem.companyId

    override fun areContentsTheSame(oldItem: DiffItem, newItem: DiffItem): Boolean = oldItem == newItem

    override fun getChangePayload(oldItem: DiffItem, newItem: DiffItem): Collection<Any>? =
        if (oldItem is CompanyItem && newItem is CompanyItem && oldItem.selected != newItem.selected) {
            setOf(ChangePayload.Selected)
        } else {
            null
        }
}

fun CompanyListingModel.toCompanyItem(selected: Boolean, lastItem: Boolean) =
    CompanyItem(companyId = companyId, name = company, selected = selected, lastItem = lastItem)

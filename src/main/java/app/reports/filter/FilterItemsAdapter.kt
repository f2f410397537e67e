/*
 * Builds a list adapter for the report filter dialog that turns four click callbacks into item
 * delegates. One delegate handles the period category, and one handles other filter categories and
 * passes the clicked ReportFilterType. The last two handle the clear and apply buttons.
 */
package app.reports.filter

import com.dordenex.reports.impl.domain.common.models.ReportFilterType
import com.dordenex.reports.impl.presentation.common.filter_dialog.adapter.createClearFilterButtonDelegate
import com.dordenex.reports.impl.presentation.common.filter_dialog.adapter.createFilterApplyButtonDelegate
import com.dordenex.reports.impl.presentation.common.filter_dialog.adapter.createFilterCategoryDelegate
import com.dordenex.reports.impl.presentation.common.filter_dialog.adapter.createFilterPeriodCategoryDelegate

import ka.BaseAdapter

internal class FilterItemsAdapter(
    onCategoryClicked: (category: ReportFilterType) -> Unit,
    onPeriodCategoryClicked: () -> Unit,
    onApplyButtonClicked: () -> Unit,
    onClearFiltersButtonClicked: () -> Unit
) : BaseAdapter() {
    init {
        // Delegates are registered once, at construction, and keep the captured callbacks for the
        // adapter's lifetime.
        with(delegatesManager) {
            addDelegate(createFilterPeriodCategoryDelegate(onPeriodCategoryClicked))
            addDelegate(createFilterCategoryDelegate(onCategoryClicked))
            addDelegate(createClearFilterButtonDelegate(onClearFiltersButtonClicked))
            addDelegate(createFilterApplyButtonDelegate(onApplyButtonClicked))
        }
    }
}

package summaryreport

import adapters.BaseAdapter
import com.dordenex.reports.impl.presentation.summary_report.adapter.createFullInfoHeaderDelegate
import com.dordenex.reports.impl.presentation.summary_report.adapter.createHeaderDelegate
import com.dordenex.reports.impl.presentation.summary_report.adapter.createInformationDelegate

class SummaryReportAdapter(
    onShowFullInfoClicked: () -> Unit,
) : BaseAdapter() {

    init {
        // Delegates are registered once, at construction. Only the full-info header receives the
        // click callback; other rows take no handler.
        delegatesManager.apply {
            addDelegate(createHeaderDelegate())
            addDelegate(createInformationDelegate())
            addDelegate(createFullInfoHeaderDelegate(onShowFullInfoClicked))
        }
    }
}

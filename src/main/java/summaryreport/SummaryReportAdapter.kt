/*
 * Builds a list adapter by registering three item delegates with the inherited delegatesManager
 * when it is created. Only the full-info header delegate gets onShowFullInfoClicked.
 */
package summaryreport

import adapters.BaseAdapter
import com.dordenex.reports.impl.presentation.summary_report.adapter.summaryReportAdapterDelegate
import com.dordenex.reports.impl.presentation.summary_report.adapter.summaryReportFullInfoHeaderAdapterDelegate
import com.dordenex.reports.impl.presentation.summary_report.adapter.summaryReportHeaderAdapterDelegate

class SummaryReportAdapter(
    onShowFullInfoClicked: () -> Unit,
) : BaseAdapter() {

    init {
        delegatesManager.apply {
            addDelegate(summaryReportHeaderAdapterDelegate())
            addDelegate(summaryReportAdapterDelegate())
            // The adapter keeps no reference to the click callback and only passes it on to this
            // delegate.
            addDelegate(summaryReportFullInfoHeaderAdapterDelegate(onShowFullInfoClicked))
        }
    }
}

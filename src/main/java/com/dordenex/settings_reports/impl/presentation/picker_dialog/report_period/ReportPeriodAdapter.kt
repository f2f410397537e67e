/*
 * Recycler adapter whose only delegate draws report-period rows and passes a tapped period to the
 * given listener.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import adapters.BaseAdapter
import com.dordenex.settings_reports.api.domain.model.ReportPeriod

class ReportPeriodAdapter(
    reportPeriodListener: (ReportPeriod) -> Unit,
) : BaseAdapter() {

    init {
        delegatesManager.addDelegate(reportPeriodAdapterDelegate(reportPeriodListener))
    }
}

/*
 * List adapter for report settings that draws title rows and report rows through two delegates
 * registered at construction. A tap on a report row is passed to onItemClicked with its
 * SettingsReportsType.
 */
package settings.reports.ui

import adapter.BaseAdapter
import com.dordenex.settings_reports.impl.domain.model.SettingsReportsType
import com.dordenex.settings_reports.impl.presentation.report_settings.adapter.reportDelegate
import com.dordenex.settings_reports.impl.presentation.report_settings.adapter.titleDelegate

class SettingsReportsAdapter(onItemClicked: (SettingsReportsType) -> Unit) : BaseAdapter() {

    init {
        delegatesManager
            .addDelegate(titleDelegate())
            .addDelegate(reportDelegate(onItemClicked))
    }

}

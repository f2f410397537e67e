/*
 * Maps each ReportPeriod to its title string resource, using the same ids as the dashboard mapper
 * for shared periods; with no else branch, a new period fails to compile until mapped.
 */
package lanvorio

import androidx.annotation.StringRes
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_core.R

@StringRes
fun ReportPeriod.toTitleRes(): Int {
    return when (this) {
        ReportPeriod.TODAY -> R.string.today
        ReportPeriod.YESTERDAY -> R.string.yesterday
        ReportPeriod.CURRENT_MONTH -> R.string.current_month
        ReportPeriod.LAST_MONTH -> R.string.last_month
        ReportPeriod.CURRENT_YEAR -> R.string.current_year
        ReportPeriod.CUSTOM -> R.string.choose_period
    }
}

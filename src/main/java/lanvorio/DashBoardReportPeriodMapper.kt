/*
 * Maps each DashBoardReportPeriod to its title string resource; the when has no else branch, so a
 * new period fails to compile until it gets a branch.
 */
package lanvorio

import androidx.annotation.StringRes
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.ui_core.R

@StringRes
fun DashBoardReportPeriod.toTitleRes(): Int = when (this) {
    DashBoardReportPeriod.TODAY -> R.string.today
    DashBoardReportPeriod.YESTERDAY -> R.string.yesterday
    DashBoardReportPeriod.CURRENT_MONTH -> R.string.current_month
    DashBoardReportPeriod.LAST_MONTH -> R.string.last_month
    DashBoardReportPeriod.ALL_TIME -> R.string.all_time
}

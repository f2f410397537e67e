package lanvorio

import androidx.annotation.StringRes
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.settings_reports.api.domain.model.ReportPeriod

/**
 * The period titles under the names the screens call them by.
 */
object ReportPeriodMapper {
    @StringRes
    fun toTitleRes(period: ReportPeriod): Int = period.toTitleRes()
}

object DashBoardReportPeriodMapper {
    @StringRes
    fun toTitleRes(period: DashBoardReportPeriod): Int = period.toTitleRes()
}

@StringRes
fun periodTitleRes(period: ReportPeriod): Int = period.toTitleRes()

package periods

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import lanvorio.periodTitleRes

/** The period's title string (lanvorio's mapping), under the name the report screens call. */
fun toTitleRes(period: ReportPeriod): Int = periodTitleRes(period)

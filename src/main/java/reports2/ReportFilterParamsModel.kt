package reports2

import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum

/**
 * Параметры фильтра отчётов: тип отчёта и модель фильтра.
 */
data class ReportFilterParamsModel(
    val reportType: ReportTypeUiEnum,
    val reportFilterModel: ReportFilterModel
)

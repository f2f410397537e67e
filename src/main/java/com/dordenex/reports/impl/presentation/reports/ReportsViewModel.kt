/*
 * Builds a fixed menu of six report types with localized titles and opens a dialog for whichever
 * one is tapped. The list is created once in the constructor and exposed through reportsFlow; the
 * fragment collects that flow and calls onReportSelected with the tapped row. Selection is routed
 * by reportTypeEnum alone, and each case hands a fresh dialog factory to the router.
 */
package com.dordenex.reports.impl.presentation.reports

import androidx.lifecycle.SavedStateHandle
import com.dordenex.reports.impl.domain.common.models.ReportTypeEnum
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import com.dordenex.ui_core.model.CellCornersType
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import navigation.Router
import resources.ResourceManager
import reports.dialog.FullReportDialogFactory
import reports.dialog.MarketingInstrumentsDialogFactory
import reports.dialog.PaymentHistoryDialogFactory
import reports.dialog.PlayersReportDialogFactory
import reports.dialog.SubpartnersReportDialogFactory
import reports.dialog.SummaryReportDialogFactory

class ReportsViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    resourceManager: ResourceManager,
) : BaseViewModel() {

    /**
     * List order is display order: the first row carries TOP corners, the last BOTTOM and the rest
     * NONE, so adding or moving an entry means moving those two values too. Titles are read from
     * resources only once, here.
     */
    private val reports = listOf(
        ReportUiModel(
            title = resourceManager.getString(R.string.summary_report),
            reportTypeEnum = ReportTypeEnum.SUMMARY,
            cornersType = CellCornersType.TOP
        ),
        ReportUiModel(
            title = resourceManager.getString(R.string.full_report),
            reportTypeEnum = ReportTypeEnum.FULL,
            cornersType = CellCornersType.NONE
        ),
        ReportUiModel(
            title = resourceManager.getString(R.string.marketing_instruments),
            reportTypeEnum = ReportTypeEnum.MARKETING_INSTRUMENTS,
            cornersType = CellCornersType.NONE
        ),
        ReportUiModel(
            title = resourceManager.getString(R.string.players_report),
            reportTypeEnum = ReportTypeEnum.PLAYERS,
            cornersType = CellCornersType.NONE
        ),
        ReportUiModel(
            title = resourceManager.getString(R.string.subpartner_report),
            reportTypeEnum = ReportTypeEnum.SUB_PARTNERS,
            cornersType = CellCornersType.NONE
        ),
        ReportUiModel(
            title = resourceManager.getString(R.string.payment_history),
            reportTypeEnum = ReportTypeEnum.PAYMENT_HISTORY,
            cornersType = CellCornersType.BOTTOM
        ),
    )

    /**
     * Held as a StateFlow but typed as Flow so callers cannot change it; nothing assigns a new
     * value, so every collector, including one restarted after the fragment stops, gets this same
     * list at once.
     */
    val reportsFlow: Flow<List<ReportUiModel>> = MutableStateFlow(reports)

    fun onReportSelected(selectedReport: ReportUiModel) {
        // Titles play no part here; a new ReportTypeEnum value needs its own branch to open
        // anything.
        when (selectedReport.reportTypeEnum) {
            ReportTypeEnum.SUMMARY -> {
                router.navigate(SummaryReportDialogFactory())
            }
            ReportTypeEnum.FULL -> {
                router.navigate(FullReportDialogFactory())
            }
            ReportTypeEnum.MARKETING_INSTRUMENTS -> {
                router.navigate(MarketingInstrumentsDialogFactory())
            }
            ReportTypeEnum.PLAYERS -> {
                router.navigate(PlayersReportDialogFactory())
            }
            ReportTypeEnum.SUB_PARTNERS -> {
                router.navigate(SubpartnersReportDialogFactory())
            }
            ReportTypeEnum.PAYMENT_HISTORY -> {
                router.navigate(PaymentHistoryDialogFactory())
            }
        }
    }
}

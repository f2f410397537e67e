/*
 * Holds the state of the payment-history period picker. The row list is built once from the period
 * handed in and exposed as a flow of diff items, next to a stream of loading flags. A pick in
 * selectPeriod runs three steps in order: it marks only that row selected, launches a loading
 * emission and sends the chosen period back through the router as a successful result.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period

import adapters.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.ReportPeriodUiModel
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.toUiModel
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import events.NavigationEvent
import flows.ChannelFactory
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import navigation.Router
import resources.ResourceManager

class PaymentHistoryPeriodViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val resourceManager: ResourceManager,
    private val router: Router,
    private val reportPeriod: ReportPeriod,
) : BaseViewModel() {

    /**
     * Built during construction, so buildPeriodItems can already read the reportPeriod constructor
     * property here.
     */
    private val periodItemsState: MutableStateFlow<List<ReportPeriodUiModel>> =
        MutableStateFlow(buildPeriodItems())
    val periodItems: Flow<List<DiffItem>>
        get() = periodItemsState

    private val loadingChannel =
        ChannelFactory.eventFlow<Boolean>(
            viewModelScope,
            extraBufferCapacity = 1,
            onBufferOverflow = BufferOverflow.DROP_OLDEST,
        )
    val loadingFlow: Flow<Boolean>
        get() = loadingChannel

    /**
     * Five fixed periods in this order. A row is selected when it equals the injected
     * reportPeriod, and isBottom is false for each, so every row shows its separator.
     */
    private fun buildPeriodItems(): List<ReportPeriodUiModel> = buildList {
        add(ReportPeriod.TODAY.toUiModel(reportPeriod, false, resourceManager))
        add(ReportPeriod.YESTERDAY.toUiModel(reportPeriod, false, resourceManager))
        add(ReportPeriod.CURRENT_MONTH.toUiModel(reportPeriod, false, resourceManager))
        add(ReportPeriod.LAST_MONTH.toUiModel(reportPeriod, false, resourceManager))
        add(ReportPeriod.CURRENT_YEAR.toUiModel(reportPeriod, false, resourceManager))
    }

    /**
     * The parameter shadows the constructor property, so the comparison below uses the picked
     * value. Picking LAST_MONTH while TODAY is selected flips only those two rows.
     */
    fun selectPeriod(reportPeriod: ReportPeriod) {
        periodItemsState.update {
            it.map {
                it.copy(selected = it.reportPeriod == reportPeriod)
            }
        }
        // The emission is launched in a coroutine, so sendResult below runs without waiting for
        // it.
        viewModelScope.launch {
            loadingChannel.emit(true)
        }
        router.sendResult(
            NavigationEvent(),
            Result.success(reportPeriod),
        )
    }
}

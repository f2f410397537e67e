/*
 * Builds a fixed list of five report-period rows for a picker dialog, passing the injected current
 * period and a false time flag into each toUiModel call. When the user selects a row, selectPeriod
 * rewrites the selection flags in the periods state, hands the chosen period to the router as the
 * result of a ReportPeriodPickRequest, and then emits a dismiss event. The UI collects both
 * periods and observeDismiss as read-only flows.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import requests.ReportPeriodPickRequest
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.ChannelFactory
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import resources.ResourceManager
import navigation.Router
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class ReportPeriodPickerViewModel @AssistedInject constructor(
    @Assisted
    savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val reportPeriod: ReportPeriod,
) : BaseViewModel() {

    /**
     * Computed once during construction; this works because reportPeriod and resourceManager are
     * constructor properties and are assigned before this initializer runs.
     */
    private val _periods = MutableStateFlow(createPeriods())
    /**
     * The cast only narrows the exposed type, so callers cannot write to the state.
     */
    val periods get() = _periods as Flow<List<ReportPeriodUiModel>>

    private val dismissEvent = ChannelFactory.eventFlow<Unit>(viewModelScope)

    private fun createPeriods(): List<ReportPeriodUiModel> {
        val showTime = false
        return buildList {
            add(ReportPeriod.TODAY.toUiModel(reportPeriod, showTime, resourceManager))
            add(ReportPeriod.YESTERDAY.toUiModel(reportPeriod, showTime, resourceManager))
            add(ReportPeriod.CURRENT_MONTH.toUiModel(reportPeriod, showTime, resourceManager))
            add(ReportPeriod.LAST_MONTH.toUiModel(reportPeriod, showTime, resourceManager))
            add(ReportPeriod.CURRENT_YEAR.toUiModel(reportPeriod, showTime, resourceManager))
        }
    }

    /**
     * The parameter shadows the injected reportPeriod, so the comparison below uses the newly
     * picked value. Exactly the rows equal to it become selected.
     */
    fun selectPeriod(reportPeriod: ReportPeriod) {
        _periods.update { periods ->
            periods.map { period -> period.copy(selected = period.reportPeriod == reportPeriod) }
        }
        router.setResult(
            request = ReportPeriodPickRequest(),
            result = Result.success(reportPeriod)
        )
        // Dismiss is requested last, after the result has been handed to the router.
        launchSafely { dismissEvent.emit(Unit) }
    }

    fun observeDismiss() = dismissEvent as Flow<Unit>
}

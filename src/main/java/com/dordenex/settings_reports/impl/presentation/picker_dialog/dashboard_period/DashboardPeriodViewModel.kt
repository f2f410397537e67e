/*
 * Builds the period rows synchronously from all DashBoardReportPeriod values, checking the
 * injected period, and exposes them with a one-shot dismiss signal. selectPeriod moves the check,
 * sends the period to the router under DashboardPeriodRequest, then signals the picker to close.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period

import adapters.DiffItem
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import com.dordenex.ui_common.viewmodel.BaseViewModel
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import keys.DashboardPeriodRequest
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import lanvorio.toTitleRes
import navigation.Router
import resources.ResourceManager

/**
 * The dashboard periods with the current one checked; a choice goes back under
 * DashboardPeriodRequest and closes the picker.
 */
class DashboardPeriodViewModel @AssistedInject constructor(
    @Assisted savedStateHandle: SavedStateHandle,
    private val router: Router,
    private val resourceManager: ResourceManager,
    private val dashBoardReportPeriod: DashBoardReportPeriod,
) : BaseViewModel() {

    /**
     * Filled at construction, so there is no loading state; buildItems can run here because the
     * constructor properties it reads are already set.
     */
    private val itemsState = MutableStateFlow(buildItems())
    val items: Flow<List<DiffItem>>
        get() = itemsState

    private val dismissState = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val dismissEvents: Flow<Unit>
        get() = dismissState

    /**
     * Rows follow the enum's declaration order, and each label comes from that period's title
     * resource. Only the last declared constant gets isBottom.
     */
    private fun buildItems(): List<DashboardPeriodUiModel> {
        val periods = DashBoardReportPeriod.values()
        return periods.mapIndexed { index, period ->
            DashboardPeriodUiModel(
                period = period,
                periodName = resourceManager.getString(period.toTitleRes()),
                selected = period == dashBoardReportPeriod,
                isBottom = index == periods.lastIndex,
            )
        }
    }

    fun selectPeriod(period: DashBoardReportPeriod) {
        // The state holds only DashboardPeriodUiModel rows, so each is copied directly. Enum
        // values are unique, so exactly one row ends up selected.
        itemsState.update { items -> items.map { it.copy(selected = it.period == period) } }
        router.sendResult(DashboardPeriodRequest(), Result.success(period))
        viewModelScope.launch { dismissState.emit(Unit) }
    }
}

package com.dordenex.reports.impl.presentation.common.period

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import events.eventFlow

import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import navigation.ResultCallback
import navigation.Router

import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.update

import reports.dialog.CalendarDialogFactory

import results.CustomPeriodResultKey
import results.PeriodParamsResultKey

/**
 * ViewModel responsible for managing period selection UI state (chips and custom range)
 * and persisting selections across process death.
 *
 * Holds:
 * - Whether a period is currently selected
 * - Which chip is selected (including `CUSTOM`)
 * - Custom date range when applicable
 *
 * Also listens for a custom period result on init.
 */
class PeriodViewModel @AssistedInject constructor(
    private val router: Router,
    @Assisted private val savedStateHandle: SavedStateHandle,
    private val periodParamsModel: PeriodParamsModel,
) : BaseViewModel() {

    /**
     * Internal mutable chip state, restored from [SavedStateHandle] first when possible.
     */
    private val _chipState = MutableStateFlow(initialChipState())

    /**
     * A flag indicating if any period is currently selected (chip or custom range).
     */
    val periodSelected: Flow<Boolean> get() = _periodSelected
    /**
     * Starts false and changes only while periodChipState is being collected.
     */
    private val _periodSelected = MutableStateFlow(false)

    /**
     * Holds at most one extra value. On overflow the oldest pending value is dropped instead of
     * making emit wait.
     */
    private val _customPeriodApplied = eventFlow<Boolean>(
        viewModelScope,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )

    /**
     * One-time event that fires after a custom period has been applied.
     */
    val customPeriodApplied: Flow<Boolean> get() = _customPeriodApplied

    /**
     * Registers the custom period listener once at creation. selectPeriod registers it again
     * whenever CUSTOM is chosen.
     */
    init {
        loadInitialPeriod()
    }

    /**
     * Current chip UI state for the period selector.
     * Automatically persists changes to [SavedStateHandle] when state changes.
     */
    val periodChipState: Flow<PeriodChipUiState>
        get() = _chipState
            .onEach { handleChipSelectionChange(it) }

    /**
     * Selects a period chip. If the already selected chip is selected again it toggles to `Empty`.
     * Choosing [ReportPeriod.CUSTOM] opens the calendar dialog.
     */
    fun selectPeriod(period: ReportPeriod) {
        _chipState.update { current ->
            when {
                // Tapping the selected chip again clears it to Empty. Tapping CUSTOM while it is a
                // Custom range opens the calendar instead of clearing.
                current is PeriodChipUiState.Selected && current.value == period -> PeriodChipUiState.Empty
                period == ReportPeriod.CUSTOM -> {
                    router.navigateTo(CalendarDialogFactory(chooseSingleDate = false))
                    // The chip keeps its current state here. It becomes Custom only when the
                    // calendar result reaches onInitialPeriodLoaded.
                    loadInitialPeriod()
                    current
                }
                else -> PeriodChipUiState.Selected(period)
            }
        }
    }

    /**
     * Applies a custom date range selected by the user.
     */
    fun applyCustomPeriod(startDate: String, endDate: String) {
        viewModelScope.launchWithCatch({ it.printStackTrace() }) {
            // The period sent with the range follows the current chip. Selected(LAST_WEEK) sends
            // LAST_WEEK, Custom sends CUSTOM, and Empty falls back to YESTERDAY.
            val reportPeriod = when (val previous = _chipState.value) {
                is PeriodChipUiState.Selected -> previous.value
                is PeriodChipUiState.Custom -> ReportPeriod.CUSTOM
                else -> ReportPeriod.YESTERDAY
            }

            router.sendResult(
                PeriodParamsResultKey(),
                Result.success(
                    PeriodParamsModel(
                        startDate = startDate,
                        endDate = endDate,
                        reportPeriod = reportPeriod,
                    ),
                )
            )

            // Emitted only after the result has been sent. An exception from sendResult is printed
            // and skips this event.
            _customPeriodApplied.emit(true)
        }
    }

    /**
     * Resolves the initial chip state on creation, prioritizing persisted values from [SavedStateHandle].
     * Falls back to values provided by [PeriodParamsModel].
     */
    private fun initialChipState(): PeriodChipUiState {
        val savedPeriod = savedStateHandle.get<ReportPeriod>(SELECTED_CHIP_KEY)
        return when {
            // Saved state wins over the model. periodParamsModel is used only when nothing was
            // saved for SELECTED_CHIP_KEY.
            savedPeriod == null -> when {
                periodParamsModel.reportPeriod == ReportPeriod.CUSTOM -> {
                    PeriodChipUiState.Custom(
                        startDate = periodParamsModel.startDate,
                        endDate = periodParamsModel.endDate,
                    )
                }
                else -> PeriodChipUiState.Selected(value = periodParamsModel.reportPeriod)
            }
            // Missing saved dates become empty strings rather than null.
            savedPeriod == ReportPeriod.CUSTOM -> PeriodChipUiState.Custom(
                startDate = savedStateHandle.get<String>(CUSTOM_START_DATE_KEY).orEmpty(),
                endDate = savedStateHandle.get<String>(CUSTOM_END_DATE_KEY).orEmpty(),
            )
            else -> PeriodChipUiState.Selected(value = savedPeriod)
        }
    }

    /**
     * Persists the current chip state to [SavedStateHandle] and updates [periodSelected].
     */
    private fun handleChipSelectionChange(state: PeriodChipUiState) {
        // Runs only through the onEach in periodChipState. Changes made while nothing collects it
        // are neither saved nor reflected in periodSelected.
        _periodSelected.value = state !is PeriodChipUiState.Empty
        val savedPeriod = when (state) {
            is PeriodChipUiState.Selected -> state.value
            is PeriodChipUiState.Custom -> {
                savedStateHandle[CUSTOM_START_DATE_KEY] = state.startDate
                savedStateHandle[CUSTOM_END_DATE_KEY] = state.endDate
                ReportPeriod.CUSTOM
            }
            else -> null
        }
        // Empty stores null, so a restore falls back to periodParamsModel rather than to Empty.
        // Date keys are left in place and are read only when CUSTOM is saved.
        savedStateHandle[SELECTED_CHIP_KEY] = savedPeriod
    }

    /**
     * Listens for a custom period result and applies it to [_chipState].
     */
    private fun loadInitialPeriod() {
        router.setResultListener(CustomPeriodResultKey(), ResultCallback(::onInitialPeriodLoaded))
    }

    /** Applies a received custom period to the chip state. */
    private fun onInitialPeriodLoaded(result: Result<PeriodParamsModel>) {
        // A failed or null result leaves the chip state unchanged.
        result.getOrNull()?.let {
            _chipState.value = PeriodChipUiState.Custom(
                startDate = it.startDate,
                endDate = it.endDate,
            )
        }
    }

    /**
     * Immutable UI model for the period chip selector.
     */
    sealed interface PeriodChipUiState {
        /** Nothing is selected. */
        data object Empty : PeriodChipUiState

        @JvmInline
        /** A predefined period is selected. */
        value class Selected(val value: ReportPeriod) : PeriodChipUiState

        /** Custom date range selection. */
        data class Custom(val startDate: String, val endDate: String) : PeriodChipUiState
    }

    /**
     * Keys in SavedStateHandle. Renaming one makes values that were already saved unreadable on
     * restore.
     */
    private companion object {
        const val SELECTED_CHIP_KEY = "SELECTED_CHIP_KEY"
        const val CUSTOM_START_DATE_KEY = "CUSTOM_START_DATE_KEY"
        const val CUSTOM_END_DATE_KEY = "CUSTOM_END_DATE_KEY"
    }
}

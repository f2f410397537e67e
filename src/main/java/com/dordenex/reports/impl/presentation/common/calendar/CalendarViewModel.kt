/*
 * Drives a calendar dialog that picks either a single date or a start and end range, and mirrors
 * every piece of its state into SavedStateHandle so the state survives recreation. onDateSelected
 * stores the tapped day as millis in dateFlow and as a formatted string in either startDate or
 * endDate. onApplyClicked turns Start into End, or hands a CUSTOM PeriodParamsModel to the router
 * for PeriodScreen and emits true on actionEvents. onNextClicked emits true from Start or Single,
 * and from End it steps back to Start.
 */
package com.dordenex.reports.impl.presentation.common.calendar

import android.os.Parcelable
import androidx.annotation.StringRes
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import events.eventFlow
import com.dordenex.reports.impl.presentation.common.period.PeriodParamsModel
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.extentions.launchWithCatch
import com.dordenex.ui_common.viewmodel.BaseViewModel
import com.dordenex.ui_core.R
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import formatting.ReportParamsFormatter
import navigation.Router
import java.util.Date
import java.util.GregorianCalendar
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.onEach
import kotlinx.parcelize.Parcelize
import screens.PeriodScreen

class CalendarViewModel @AssistedInject constructor(
    private val router: Router,
    @Assisted
    private val savedStateHandle: SavedStateHandle,
    private val chooseSingleDate: Boolean
) : BaseViewModel() {

    /**
     * Holds the millis of the date currently shown, restored from DATE_KEY or else set to the
     * current time.
     */
    private val dateFlow = MutableStateFlow(readInitialDate())
    /**
     * When chooseSingleDate is set, Single always wins and any saved state is ignored; otherwise a
     * saved Start or End is restored, defaulting to Start.
     */
    private val uiStateFlow: MutableStateFlow<CalendarUiState> = MutableStateFlow(
        if (chooseSingleDate) CalendarUiState.Single else
            savedStateHandle[CALENDAR_STATE_KEY] ?: CalendarUiState.Start
    )
    private val _actionEvents = eventFlow<Boolean>(
        viewModelScope,
        extraBufferCapacity = 1,
        onBufferOverflow = BufferOverflow.DROP_OLDEST,
    )
    val actionEvents: Flow<Boolean>
        get() = _actionEvents

    private fun readInitialDate() = savedStateHandle.get<Long>(DATE_KEY) ?: Date().time

    /**
     * Both ends are held as formatted strings that default to today, so applying without tapping a
     * day still gives a value.
     */
    private var startDate: String = savedStateHandle.get<String>(CALENDAR_START_DATE_KEY) ?: ReportParamsFormatter.format(Date())
    private var endDate: String = savedStateHandle.get<String>(CALENDAR_END_DATE_KEY) ?: ReportParamsFormatter.format(Date())

    /**
     * Updates the field and its saved copy together, so a recreated instance reads the same value.
     */
    private fun setStartDate(startDate: String) {
        this.startDate = startDate
        savedStateHandle[CALENDAR_START_DATE_KEY] = startDate
    }

    private fun setEndDate(endDate: String) {
        this.endDate = endDate
        savedStateHandle[CALENDAR_END_DATE_KEY] = endDate
    }

    /**
     * The date is written to DATE_KEY only while a collector is active, because onEach runs on
     * collection.
     */
    fun observeDateChanges(): Flow<Long> = dateFlow.onEach { savedStateHandle[DATE_KEY] = it }

    fun observeUiState(): Flow<CalendarUiState> = uiStateFlow

    /**
     * The month is passed straight to GregorianCalendar, so it is zero-based (0 is January), and
     * the time is local midnight.
     */
    fun onDateSelected(year: Int, month: Int, dayOfMonth: Int) {
        val date = GregorianCalendar(year, month, dayOfMonth).timeInMillis
        dateFlow.value = date

        // Only the End state writes endDate; a tap in Start or Single sets startDate.
        if (uiStateFlow.value is CalendarUiState.End)
            setEndDate(ReportParamsFormatter.format(Date(date)))
        else
            setStartDate(ReportParamsFormatter.format(Date(date)))
    }

    /**
     * From End this returns to Start and re-shows the remembered start millis, so the user can
     * re-pick the first date.
     */
    fun onNextClicked() {
        viewModelScope.launchWithCatch(Throwable::printStackTrace) {
            when (val uiState = uiStateFlow.value) {
                CalendarUiState.Single -> _actionEvents.emit(true)
                CalendarUiState.Start -> _actionEvents.emit(true)
                is CalendarUiState.End -> {
                    dateFlow.value = uiState.startDate
                    savedStateHandle[CALENDAR_STATE_KEY] = CalendarUiState.Start
                    uiStateFlow.value = CalendarUiState.Start
                }
            }
        }
    }

    /**
     * Start moves to End; Single and End report the chosen period through the router and then emit
     * true.
     */
    fun onApplyClicked() {
        viewModelScope.launchWithCatch(Throwable::printStackTrace) {
            when (val uiState = uiStateFlow.value) {
                CalendarUiState.Start -> {
                    // The start millis are captured before dateFlow is reset to now for choosing
                    // the end date.
                    val temp = dateFlow.value
                    dateFlow.value = Date().time
                    savedStateHandle[CALENDAR_STATE_KEY] = CalendarUiState.End(temp)
                    uiStateFlow.value = CalendarUiState.End(temp)
                }

                CalendarUiState.Single -> {
                    // A single date is reported as both the start and the end of a CUSTOM period.
                    router.setResult(PeriodScreen(), Result.success(PeriodParamsModel(startDate, startDate, ReportPeriod.CUSTOM)))
                    _actionEvents.emit(true)
                }

                is CalendarUiState.End -> {
                    router.setResult(PeriodScreen(), Result.success(PeriodParamsModel(startDate, endDate, ReportPeriod.CUSTOM)))
                    _actionEvents.emit(true)
                }
            }
        }
    }

    /**
     * Each state carries the dialog title and the positive button label as string resources.
     */
    sealed class CalendarUiState(
        @StringRes val titleRes: Int,
        @StringRes val positiveButtonTextRes: Int,
    ) {

        @Parcelize data object Start :
            CalendarUiState(R.string.calendar_dialog_title_start, R.string.next), Parcelable

        /**
         * Keeps the start in millis so that onNextClicked can show it again.
         */
        @Parcelize data class End(val startDate: Long) :
            CalendarUiState(R.string.calendar_dialog_title_end, R.string.apply_pin_code), Parcelable

        /**
         * Not Parcelable and never saved; it arises only from chooseSingleDate.
         */
        data object Single :
            CalendarUiState(R.string.registration_date_title, R.string.accept)
    }

    companion object {

        /**
         * Keys for the entries this view model keeps in savedStateHandle.
         */
        private const val CALENDAR_STATE_KEY = "CALENDAR_STATE_KEY"
        private const val DATE_KEY = "DATE_KEY"
        private const val CALENDAR_START_DATE_KEY = "CALENDAR_START_DATE_KEY"
        private const val CALENDAR_END_DATE_KEY = "CALENDAR_END_DATE_KEY"
    }
}

/*
 * Shows a date-picking dialog built on a CalendarView, forwarding date picks and button taps to
 * CalendarViewModel and drawing the state it sends back. Dependencies come from a component
 * builder found on the application, and they must be injected before the view model is first used.
 * Three flows from the view model (date, UI state and action events) are collected only while the
 * view is at least STARTED. Any action event closes the dialog.
 */
package com.dordenex.reports.impl.presentation.common.calendar

import android.os.Bundle
import android.view.View
import android.widget.CalendarView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import dialogs.BaseDialogFragment
import com.dordenex.reports.impl.R
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import extensions.setClickListener
import fragmentargs.BooleanArgumentDelegate
import kotlinx.coroutines.launch
import java.util.Date
import javax.inject.Inject
import mileTia.CalendarDialogComponentBuilder
import mileTia.CalendarViewModelFactory
import reports.binding.DialogCalendarBinding
import viewmodel.ViewModelCreators

class CalendarDialog : BaseDialogFragment(R.layout.dialog_calendar) {

    @Inject
    lateinit var viewModelFactory: CalendarViewModelFactory

    private val binding by viewBinding(DialogCalendarBinding::bind)
    /**
     * The view model is created lazily with the injected viewModelFactory, so it must not be
     * touched before injectDependencies has run.
     */
    private val viewModel by viewModels<CalendarViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }
    /**
     * injectDependencies reads this and passes it to the component, so newInstance has to set it
     * before the dialog is shown.
     */
    private var chooseSingleDate by BooleanArgumentDelegate("IS_CALENDAR_SINGLE_DATE_PICKER")

    override fun injectDependencies() {
        // If the application is not a ViewModelCreators, has no builder registered under this key,
        // or gives the wrong type, the null chain ends in error and the dialog crashes instead of
        // running uninjected.
        requireActivity().application
            .let { it as? ViewModelCreators }
            ?.creators
            ?.get(CalendarDialogComponentBuilder::class.java)
            ?.get()
            ?.let { it as? CalendarDialogComponentBuilder }
            ?.newComponent(
                router = FragmentRouting.create(this),
                chooseSingleDate = chooseSingleDate,
            )
            ?.inject(this)
            ?: error(
                "Cannot create dependency ${CalendarDialogComponentBuilder::class.java}"
            )
    }

    override fun onObserveData() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeDateChanges()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // CalendarView's date is in epoch milliseconds, so the flow is expected to
                    // carry millisecond values.
                    binding.calendarView.date = it
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeUiState()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    handleState(it)
                }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.actionEvents
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }
    }

    private fun handleState(state: CalendarViewModel.CalendarUiState) {
        with(binding) {
            title.setText(state.titleRes)
            buttonOk.setText(state.positiveButtonTextRes)
            // Every non-End state sets minDate back to 0L. This clears a lower bound left over
            // from an earlier End state, so the whole range becomes pickable again.
            calendarView.minDate = when (state) {
                is CalendarViewModel.CalendarUiState.End -> {
                    state.startDate
                }
                else -> 0L
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.buttonCancel.setClickListener { onCancelClicked(it) }
        binding.buttonOk.setClickListener { onOkClicked(it) }
        // Caps selection at the current moment, so future days cannot be picked.
        binding.calendarView.maxDate = Date().time
        binding.calendarView.setOnDateChangeListener { view, year, month, dayOfMonth ->
            onDateChanged(view, year, month, dayOfMonth)
        }
    }

    private fun onCancelClicked(unit: View?) {
        viewModel.onNextClicked()
    }

    private fun onOkClicked(view: View?) {
        viewModel.onApplyClicked()
    }

    /**
     * CalendarView reports month zero-based, with January as 0, and it is forwarded unchanged.
     */
    private fun onDateChanged(v: CalendarView?, year: Int, month: Int, dayOfMonth: Int) {
        viewModel.onDateSelected(
            year,
            month,
            dayOfMonth,
        )
    }

    companion object Factory {

        /**
         * Sets the argument right after construction so it is in place before the dialog is
         * injected.
         */
        fun newInstance(
            chooseSingleDate: Boolean,
        ) = CalendarDialog()
            .also { it.chooseSingleDate = chooseSingleDate }

    }
}

/*
 * A bottom sheet for picking a report period, either from a group of chips or as a custom date
 * range confirmed with a button. newInstance seeds the start date, end date and period, and
 * onPrepare hands the same three values to the DI component before the view model is first used.
 * Chip clicks and the choose button call PeriodViewModel. Three of its flows, collected while the
 * view is at least STARTED, mark the selected chip and rewrite the stored dates, enable the
 * button, and dismiss the dialog once a custom period is applied.
 */
package com.dordenex.reports.impl.presentation.common.period

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.reports.di3.PeriodDialogComponentProvider
import app.reports.di3.PeriodParamsViewModelFactory
import app.reports.format.ReportParamsFormatter
import app.ui.base.BaseBottomSheetFragment
import extensions.onClick
import com.dordenex.reports.impl.presentation.common.period.PeriodViewModel.PeriodChipUiState
import com.dordenex.routing.router
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.SerializableArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.melvorix.uikit.components.chips.Chip
import reports.binding.DialogPeriodBinding
import viewmodel.ViewModelCreators

class PeriodDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: PeriodParamsViewModelFactory

    private val binding by viewBindingInflater(DialogPeriodBinding::inflate)
    /**
     * The factory is only set when onPrepare injects this dialog, and the view model is built
     * lazily on first access, so it must not be read before that injection.
     */
    private val viewModel: PeriodViewModel by viewModels { ViewModelFactoryImpl(viewModelFactory, this) }

    /**
     * handleChipUiState overwrites startDate and endDate, so the choose button always sends the
     * dates from the latest chip state, or the initial ones if no state has arrived yet.
     */
    private var startDate by StringArgumentDelegate("BUNDLE_START_DATE_KEY")
    private var endDate by StringArgumentDelegate("BUNDLE_END_DATE_KEY")
    private var reportPeriod by SerializableArgumentDelegate<ReportPeriod>("BUNDLE_PERIOD_KEY")

    override fun getContentBinding(): DialogPeriodBinding = binding

    override fun getTitle(): String = getString(R.string.period_title)

    override fun onSetup(savedInstanceState: Bundle?) {
        // Every ReportPeriod entry gets a click listener. Because the when in chipFor is
        // exhaustive, adding an entry will not compile until it is mapped to a chip.
        ReportPeriod.entries.forEach { period ->
            chipFor(period).onClick { viewModel.selectPeriod(period) }
        }
        binding.buttonChoose.onClick { viewModel.applyCustomPeriod(startDate, endDate) }
    }

    // Looks up the DI component registered on the application and injects this dialog.
    override fun onPrepare() {
        // A failed cast or a missing registration leaves provider null, which leads to the
        // IllegalStateException below.
        val application = requireActivity().application as? ViewModelCreators
        val provider =
            application?.creators?.get(PeriodDialogComponentProvider::class.java)?.get() as? PeriodDialogComponentProvider

        if (provider != null) {
            provider.createPeriodDialogComponent(
                router = router(),
                periodParamsModel = PeriodParamsModel(startDate, endDate, reportPeriod)
            ).inject(this)
        } else {
            throw IllegalStateException(
                "Cannot create dependency ${PeriodDialogComponentProvider::class.java}"
            )
        }
    }

    override fun onViewReady() {
        // Each flow gets its own launch because collect suspends until the scope is cancelled, so
        // one coroutine would only ever collect the first flow.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.periodChipState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { uiState -> handleChipUiState(uiState) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.periodSelected
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isEnabled -> binding.buttonChoose.isEnabled = isEnabled }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.customPeriodApplied
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }
    }

    private fun chipFor(reportPeriod: ReportPeriod): Chip {
        return when (reportPeriod) {
            ReportPeriod.TODAY -> binding.chipToday
            ReportPeriod.YESTERDAY -> binding.chipYesterday
            ReportPeriod.CURRENT_MONTH -> binding.chipCurrentMonth
            ReportPeriod.LAST_MONTH -> binding.chipLastMonth
            ReportPeriod.CURRENT_YEAR -> binding.chipCurrentYear
            ReportPeriod.CUSTOM -> binding.chipCustom
        }
    }

    /**
     * Empty clears the chip group's selection. Selected derives both dates from the period and
     * formats them with ReportParamsFormatter. Custom stores its strings unchanged and also shows
     * them in the custom chip's text.
     */
    private fun handleChipUiState(uiState: PeriodChipUiState) {
        when (uiState) {
            PeriodChipUiState.Empty -> {
                binding.chipGroup.clearSelection()
            }
            is PeriodChipUiState.Selected -> {
                chipFor(uiState.value).isSelected = true
                startDate = ReportParamsFormatter.format(uiState.value.startDate())
                endDate = ReportParamsFormatter.format(uiState.value.endDate())
            }
            is PeriodChipUiState.Custom -> {
                binding.chipCustom.isSelected = true
                startDate = uiState.startDate
                endDate = uiState.endDate
                binding.chipCustom.text = getString(
                    R.string.start_end_period_title,
                    uiState.startDate,
                    uiState.endDate
                )
            }
        }
    }

    companion object {
        fun newInstance(periodParamsModel: PeriodParamsModel): PeriodDialog {
            // The three values are assigned on the new instance before it is returned, through the
            // delegates under the keys declared above.
            return PeriodDialog().apply {
                reportPeriod = periodParamsModel.reportPeriod
                startDate = periodParamsModel.startDate
                endDate = periodParamsModel.endDate
            }
        }
    }
}

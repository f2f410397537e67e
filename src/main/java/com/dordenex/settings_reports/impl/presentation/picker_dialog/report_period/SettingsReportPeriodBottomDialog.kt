/*
 * Bottom sheet that lists report periods and lets the user pick one. onPrepare finds a component
 * provider in the application's creators map, builds a component from the fragment's routing and
 * the period passed to newInstance, and injects viewModelFactory. The view model is built lazily
 * from that factory. Its periods flow fills the adapter, a tapped item goes back to the view model
 * through selectPeriod, and each observeDismiss emission closes the sheet.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.picker.di.ReportPeriodViewModelFactory
import app.picker.di.SettingsReportPeriodComponentProvider
import app.ui.base.BaseBottomSheetFragment
import binding.ZalbeRaDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import fragmentargs.SerializableArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators

class SettingsReportPeriodBottomDialog : BaseBottomSheetFragment() {

    /**
     * Created on first access. createViewModelFactory reads the lateinit viewModelFactory, so
     * injection in onPrepare must happen before anything touches viewModel, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private val viewModel: ReportPeriodPickerViewModel by viewModels { createViewModelFactory(this) }

    @Inject
    lateinit var viewModelFactory: ReportPeriodViewModelFactory

    /**
     * Set only in newInstance and read in onPrepare to seed the component.
     */
    private var reportPeriod by SerializableArgumentDelegate<ReportPeriod>("BUNDLE_REPORT_PERIOD_KEY")

    private val binding by viewBindingInflater(ZalbeRaDialogBinding::inflate)

    private val adapter by lazy { createAdapter() }

    override fun getContentBinding(): ZalbeRaDialogBinding {
        return binding
    }

    override fun getTitle(): String {
        return getString(R.string.reports_settings_choose_period)
    }


    private fun createAdapter(): ReportPeriodAdapter {
        // The adapter reports each tapped period through onPeriodSelected, which forwards it to
        // the view model.
        return ReportPeriodAdapter(::onPeriodSelected)
    }


    private fun onPeriodSelected(reportPeriod: ReportPeriod) {
        viewModel.selectPeriod(reportPeriod)
    }


    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }


    override fun onPrepare() {
        val application = requireActivity().getApplication()
        // If the application is not a ViewModelCreators, has no entry for the provider class, or
        // returns something of another type, control falls through to the exception.
        if (application is ViewModelCreators) {
            val creator = application.creators[SettingsReportPeriodComponentProvider::class.java]
            val provider = creator?.get()
            if (provider is SettingsReportPeriodComponentProvider) {
                val routing = FragmentRouting.from(this)
                provider
                    .createComponent(routing, reportPeriod)
                    .inject(this)
                return
            }
        }
        throw IllegalStateException("Cannot create dependency " + SettingsReportPeriodComponentProvider::class.java)
    }

    override fun onViewReady() {
        // Both collectors run only while the view is at least STARTED and end with the view's
        // lifecycle scope.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.periods
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { list ->
                    adapter.setItems(list)
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.observeDismiss()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    dismiss()
                }
        }
    }

    companion object {
        fun newInstance(reportPeriod: ReportPeriod): SettingsReportPeriodBottomDialog {
            val fragment = SettingsReportPeriodBottomDialog()
            // Written through the argument delegate so onPrepare can hand it to the component.
            fragment.reportPeriod = reportPeriod
            return fragment
        }

        private fun createViewModelFactory(dialog: SettingsReportPeriodBottomDialog): ViewModelFactoryImpl<ReportPeriodPickerViewModel> {
            return ViewModelFactoryImpl(dialog.viewModelFactory, dialog)
        }
    }
}

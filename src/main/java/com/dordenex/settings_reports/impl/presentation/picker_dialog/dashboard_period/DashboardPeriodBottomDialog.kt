/*
 * A bottom sheet for choosing a dashboard report period. It receives the current period as an
 * argument, builds a dependency component from it to get the view-model factory, and shows the
 * view model's items in a RecyclerView. Taps go back to the view model, and the sheet closes when
 * the view model emits a dismiss event.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.dashboard_period

import adapters.PeriodAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.FragmentRouting
import com.dordenex.settings_reports.api.domain.model.DashBoardReportPeriod
import binding.ZalbeRaDialogBinding
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.picker.di.DashboardPeriodComponentProvider
import app.picker.di.DashboardPeriodViewModelFactory
import fragmentargs.SerializableArgumentDelegate
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators
import javax.inject.Inject

class DashboardPeriodBottomDialog :
    BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: DashboardPeriodViewModelFactory

    /**
     * Held by a serializable argument delegate under a fixed key; newInstance writes it and
     * onPrepare reads it to build the component.
     */
    private var dashBoardReportPeriod: DashBoardReportPeriod by SerializableArgumentDelegate<DashBoardReportPeriod>("BUNDLE_DASH_BOARD_PERIOD_KEY")

    /**
     * The factory is read lazily, so viewModel must not be touched before onPrepare injects
     * viewModelFactory, or the lateinit access throws.
     */
    private val viewModel by viewModels<DashboardPeriodViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private val binding: ZalbeRaDialogBinding by viewBindingInflater(ZalbeRaDialogBinding::inflate)


    override fun getContentBinding(): ZalbeRaDialogBinding = binding

    /**
     * Each item selection in the list is forwarded to onPeriodSelected, which passes it to the
     * view model.
     */
    private val adapter: PeriodAdapter by lazy {
        PeriodAdapter(::onPeriodSelected)
    }

    private fun onPeriodSelected(dashBoardReportPeriod: DashBoardReportPeriod) {
        viewModel.selectPeriod(dashBoardReportPeriod)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    // Looks up the component provider registered in the application and injects this dialog.
    @Suppress("UNCHECKED_CAST")
    override fun onPrepare() {
        (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(DashboardPeriodComponentProvider::class.java)
            ?.get()
            ?.let { provider -> provider as? DashboardPeriodComponentProvider }
            ?.createComponent(
                FragmentRouting.create(this),
                dashBoardReportPeriod
            )?.inject(this)
            ?: error("Cannot create dependency ${DashboardPeriodComponentProvider::class.java}")
    }

    override fun onViewReady() {
        // Collection runs only while the view lifecycle is at least STARTED and stops when the
        // view is destroyed, so updates never reach a destroyed view.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { items -> adapter.setItems(items) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissEvents.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // Closes the sheet on each dismiss emission.
                    dismiss()
                }
        }
    }

    override fun getTitle(): String {
        return getString(R.string.reports_settings_choose_period)
    }

    companion object Factory {
        /**
         * Sets the period right after construction, before the fragment is shown, so onPrepare can
         * pass it to the component.
         */
        fun newInstance(dashBoardReportPeriod: DashBoardReportPeriod) =
            DashboardPeriodBottomDialog().apply {
                this.dashBoardReportPeriod = dashBoardReportPeriod
            }
    }

}

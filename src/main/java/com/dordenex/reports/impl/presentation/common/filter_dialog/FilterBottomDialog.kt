/*
 * Shows report filters in a bottom sheet: a list of filter items, a progress indicator and one-off
 * dialog events, all driven by a ReportFilterViewModel. The report type and current filter model
 * arrive as fragment arguments set in newInstance, and onPrepare reads them to build a dependency
 * component that injects the view model factory and snackbar controller. The adapter forwards item
 * callbacks to the view model. Three collectors tied to the view lifecycle push the list, the
 * loading state and the events back into the views.
 */
package com.dordenex.reports.impl.presentation.common.filter_dialog

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.reports.impl.presentation.common.filter_dialog.models.ReportFilterModel
import com.dordenex.reports.impl.presentation.models.ReportTypeUiEnum
import com.dordenex.routing.fragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import reports.binding.FilterDialogBinding
import viewmodel.ViewModelCreators
import app.reports.filter.FilterItemsAdapter
import fragmentargs.ParcelableArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import mileTia.FilterDialogComponentBuilder
import mileTia.FilterDialogViewModelFactory
import reports2.ReportFilterParams
import app.snackbar.SnackbarAction
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration

class FilterBottomDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactory: FilterDialogViewModelFactory
    /**
     * The factory lambda runs only on first access, so viewModel must not be touched before
     * onPrepare has injected viewModelFactory; an earlier access fails on the uninitialized
     * lateinit.
     */
    private val viewModel: ReportFilterViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    private val binding by viewBindingInflater(FilterDialogBinding::inflate)

    /**
     * Both arguments are assigned only in newInstance, and onPrepare wraps them in
     * ReportFilterParams for the component.
     */
    private var reportType: ReportTypeUiEnum by ParcelableArgumentDelegate("REPORT_TYPE")
    private var reportFilterModel: ReportFilterModel by ParcelableArgumentDelegate(
        "REPORT_FILTER_MODEL"
    )

    @Inject
    lateinit var snackbarManager: SnackbarController

    /**
     * Bound method references evaluate viewModel when the adapter is created, so its first use in
     * onSetup also requires injection to have happened already.
     */
    private val adapter: FilterItemsAdapter by lazy {
        FilterItemsAdapter(
            viewModel::onFilterSelected,
            viewModel::onPeriodClicked,
            viewModel::openFilterDialog,
            viewModel::refreshFilterValues,
        )
    }

    override fun getContentBinding(): FilterDialogBinding {
        return binding
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onPrepare() {
        // The component builder is looked up in the application's dependency map
        val application = requireActivity().application
        // A missing link in the chain ends in error() with an IllegalStateException. That covers
        // an application that does not implement ViewModelCreators, no entry for the builder
        // class, or an entry of another type.
        val componentBuilder = (application as? ViewModelCreators)
            ?.creators
            ?.get(FilterDialogComponentBuilder::class.java)
            ?.get() as? FilterDialogComponentBuilder
            ?: error("Cannot create dependency ${FilterDialogComponentBuilder::class.java}")
        componentBuilder.newComponent(
            fragmentRouting(this),
            ReportFilterParams(reportType, reportFilterModel)
        ).inject(this)
    }

    override fun onViewReady() {
        // flowWithLifecycle cancels collection below STARTED and restarts it on return, so views
        // are updated only while the sheet is visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.filterItems.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect {
                adapter.submitList(it)
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect { isLoading ->
                binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dialogEvents.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED
            ).collect() {
                // Only ShowError keeps the sheet open and shows a snackbar; every other event type
                // dismisses the dialog.
                when (it) {
                    is ReportFilterViewModel.ReportDialogEvent.ShowError -> {
                        snackbarManager.show(
                            binding.root,
                            getString(R.string.common_error_text),
                            SnackbarAction.NoAction,
                            SnackbarDuration.CustomDuration
                        )
                    }
                    else -> {
                        dismiss()
                    }
                }
            }
        }
    }

    override fun onStart() {
        super.onStart()
        skipCollapsed()
        expand()
    }

    override fun getTitle(): String {
        return getString(R.string.filters_title)
    }

    companion object {

        fun newInstance(
            reportType: ReportTypeUiEnum,
            reportFilterModel: ReportFilterModel
        ): FilterBottomDialog {
            // The arguments are assigned right after construction, before the fragment is attached
            // or shown.
            val dialog = FilterBottomDialog()

            dialog.reportType = reportType
            dialog.reportFilterModel = reportFilterModel

            return dialog
        }
    }
}

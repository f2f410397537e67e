/*
 * Displays the list of report entries and hands taps back to the view model. Dependencies come
 * from a component provider that the application registers, and that injection must finish before
 * the view model is first read, because its factory wraps the injected viewModelFactory. Once the
 * view exists, the adapter is attached, the view model's reportsFlow is collected into it while
 * the view is started, and each click is forwarded to onReportSelected.
 */
package com.dordenex.reports.impl.presentation.reports

import app.reports.adapter.ReportsAdapter
import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import reports.binding.ReportsListBinding
import com.dordenex.routing.router
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.reports.di3.ReportsComponentProvider
import app.reports.di3.ReportsViewModelFactory
import javax.inject.Inject
import kotlinx.coroutines.launch
import viewmodel.ViewModelCreators

class ReportsFragment : BaseFragment(R.layout.fragment_reports) {

    private val binding: ReportsListBinding by viewBinding(ReportsListBinding::bind)

    /**
     * Created lazily on the fragment, so one instance survives view recreation and is reattached
     * in onInitView.
     */
    private val adapter: ReportsAdapter by lazy {
        ReportsAdapter(
            ::onReportClicked,
        )
    }

    @Inject
    lateinit var viewModelFactory: ReportsViewModelFactory

    private val viewModel by viewModels<ReportsViewModel> { createViewModelFactory() }

    private fun createViewModelFactory() =
        ViewModelFactoryImpl(viewModelFactory, this)

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.reportsList.adapter = adapter
    }

    // Looks up the component provider registered by the application and injects this fragment
    override fun injectDependencies() {
        (requireActivity().application as? ViewModelCreators)?.creators?.get(
            ReportsComponentProvider::class.java
        )?.get()
            ?.let { it as? ReportsComponentProvider }
            ?.createReportsComponent(router(this))
            ?.inject(this)
            ?: error("Cannot create dependency ${ReportsComponentProvider::class.java}")
    }

    override fun onInitData() {
        // Collection pauses below STARTED and restarts after it; because the source is a
        // StateFlow, each restart resubmits the current list.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.reportsFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { reports -> adapter.submitList(reports) }
        }
    }

    private fun onReportClicked(reportUiModel: ReportUiModel) {
        viewModel.onReportSelected(reportUiModel)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the destroyed list view go, since the adapter outlives it.
        binding.reportsList.adapter = null
    }

    companion object {
        fun newInstance(): ReportsFragment {
            return ReportsFragment()
        }
    }
}

/*
 * Shows the payment history as a list whose content comes from a ViewModel scoped to a shared
 * owner. Dependencies are injected through a component provider looked up on the application.
 * onInitData collects the ViewModel's history flow while the view is started. Each state switches
 * between list, loader and message text, and Data states are submitted to the adapter. Cell clicks
 * go straight back to the ViewModel as the cell id, so expansion state is kept there rather than
 * in the view.
 */
package com.dordenex.reports.impl.presentation.payment_history.history

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import reports.binding.RecyclerStateBinding
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModel
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModel.HistoryState
import com.dordenex.ui_common.extentions.findSharedViewModelOwner
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_core.R as UiCoreR
import app.reports.di3.PaymentHistoryComponentProvider
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UiKitR
import app.ui.recycler.SpacingItemDecoration
import viewmodel.ViewModelCreators

class PaymentHistoryFragment : BaseFragment(R.layout.fragment_payment_history) {

    companion object {

        fun create(): PaymentHistoryFragment {
            return PaymentHistoryFragment()
        }
    }

    /**
     * The ViewModel is owned by findSharedViewModelOwner() instead of this fragment, so its state
     * is shared with anything else using that owner.
     */
    private val viewModel by viewModels<PaymentHistoryViewModel>(
        ownerProducer = { findSharedViewModelOwner() },
    )

    private var isStateSaved: Boolean = false

    override val isSystemBarsVisible: Boolean
        get() = isStateSaved

    override fun applyInsets() {
    }

    private val binding by viewBinding(RecyclerStateBinding::bind)

    /**
     * Built on first use in onInitView; NONE skips locking, so it must only be touched from one
     * thread.
     */
    private val historyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HistoryAdapter(
            onCellClicked = viewModel::toggleExpanded,
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = historyAdapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                topOffsetRes = UiKitR.dimen.space_12,
                bottomOffsetRes = UiKitR.dimen.space_80,
            ),
        )
    }

    override fun injectDependencies() {
        // Any null along the chain gives an IllegalStateException instead of a silent missing
        // injection: an application that is not ViewModelCreators, no entry for the provider
        // class, or a value of another type.
        val provider = (requireActivity().application as? ViewModelCreators)?.creators?.get(
            PaymentHistoryComponentProvider::class.java,
        )?.get() as? PaymentHistoryComponentProvider
            ?: error("Cannot create dependency ${PaymentHistoryComponentProvider::class.java}")

        provider.createPaymentHistoryComponent().inject(this)
    }

    override fun onInitData() {
        // The flow is fetched once per view creation, before collection starts.
        val historyFlow = viewModel.getHistoryFlow()
        // Collecting in the view lifecycle scope ties the job to the view, so it is cancelled when
        // the view is destroyed. flowWithLifecycle additionally stops collection below STARTED and
        // restarts it when the view is started again.
        viewLifecycleOwner.lifecycleScope.launch {
            historyFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleHistoryState(it) }
        }
    }

    /**
     * Each state shows exactly one of list, loader or errorText. Error and NothingFound share
     * tvError and differ only in its text.
     */
    private fun handleHistoryState(state: HistoryState) {
        with(binding) {
            recyclerView.isVisible = state is HistoryState.Data
            errorText.isVisible = state is HistoryState.NothingFound
                    || state is HistoryState.Error
            loader.isVisible = state is HistoryState.Loading
            when (state) {
                HistoryState.Error -> errorText.text = getString(UiCoreR.string.empty_report_title)
                HistoryState.NothingFound -> errorText.text =
                    getString(UiCoreR.string.empty_report_by_filters_title)
                HistoryState.Loading -> Unit
                is HistoryState.Data -> historyAdapter.submitList(state.value)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter is a fragment field that outlives the view, so detaching it stops it from
        // keeping the destroyed RecyclerView reachable through its observers.
        binding.recyclerView.adapter = null
    }
}

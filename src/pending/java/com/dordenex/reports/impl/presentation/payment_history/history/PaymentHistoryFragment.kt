package com.dordenex.reports.impl.presentation.payment_history.history

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import com.dordenex.reports.impl.databinding.FragmentPaymentHistoryBinding
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerViewModel
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryPagerViewModel.UiState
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
     * Scoped to the owner from findSharedViewModelOwner, not to this fragment, so every screen
     * resolving that owner shares one instance and one historyFlow.
     */
    private val viewModel by viewModels<PaymentHistoryPagerViewModel>(
        ownerProducer = { findSharedViewModelOwner() },
    )

    private var isStateSaved: Boolean = false

    override val isSystemBarsVisible: Boolean
        get() = isStateSaved

    override fun applyInsets() {
    }

    private val binding by viewBinding(FragmentPaymentHistoryBinding::bind)

    /**
     * Held by the fragment, so it outlives the view and is reattached with its items when the view
     * is recreated. Only touched on the main thread, hence no locking.
     */
    private val historyAdapter by lazy(LazyThreadSafetyMode.NONE) {
        HistoryAdapter(
            onCellClicked = viewModel::onHistoryCellClicked,
        )
    }

    override fun onInitView(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = historyAdapter
        binding.recyclerView.addItemDecoration(
            SpacingItemDecoration(
                topOffsetId = UiKitR.dimen.space_12,
                bottomOffsetId = UiKitR.dimen.space_80,
            ),
        )
    }

    override fun injectDependencies() {
        // The application must implement ViewModelCreators and register a
        // PaymentHistoryComponentProvider; otherwise this throws IllegalStateException.
        val provider = (requireActivity().application as? ViewModelCreators)?.creators?.get(
            PaymentHistoryComponentProvider::class.java,
        )?.get() as? PaymentHistoryComponentProvider
            ?: error("Cannot create dependency ${PaymentHistoryComponentProvider::class.java}")

        provider.createPaymentHistoryComponent().inject(this)
    }

    override fun onInitData() {
        val historyFlow = viewModel.historyFlow
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection pauses below STARTED and resumes on return, and is cancelled with the
            // view lifecycle.
            historyFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { handleUiState(it) }
        }
    }

    /**
     * Each state shows exactly one of list, loader or tvError. Error and NothingFound share
     * tvError and differ only in its text.
     */
    private fun handleUiState(state: UiState) {
        with(binding) {
            recyclerView.isVisible = state is UiState.Data
            tvError.isVisible = state is UiState.NothingFound
                    || state is UiState.Error
            loader.isVisible = state is UiState.Loading
            when (state) {
                UiState.Error -> tvError.text = getString(UiCoreR.string.empty_report_title)
                UiState.NothingFound -> tvError.text =
                    getString(UiCoreR.string.empty_report_by_filters_title)
                UiState.Loading -> Unit
                is UiState.Data -> historyAdapter.setItems(items = state.items)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter field outlives the view, so it is detached here to let the old RecyclerView
        // be released.
        binding.recyclerView.adapter = null
    }
}

/*
 * Shows the ticket payment history held by a PaymentHistoryViewModel, which is shared with other
 * fragments through findSharedViewModelOwner. Dependencies come from a component provider
 * registered in the application's creators. onInitView attaches the adapter and item spacing to
 * the list. onInitData collects the ticket status flow. Each HistoryState decides which of the
 * list, the error text and the loader is visible, and Data states also fill the adapter.
 */
package com.dordenex.reports.impl.presentation.payment_history.ticketstatus

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseFragment
import com.dordenex.reports.impl.R
import reports.binding.ReportStateBinding
import com.dordenex.reports.impl.presentation.payment_history.pager.PaymentHistoryViewModel
import com.dordenex.ui_common.extentions.findSharedViewModelOwner
import com.dordenex.ui_common.viewBinding
import com.dordenex.ui_core.R as CoreR
import viewmodel.ViewModelCreators
import kotlinx.coroutines.launch
import org.melvorix.uikit.R as UikitR
import app.reports.di3.TicketStatusComponentProvider
import app.ui.recycler.SpacingItemDecoration
import app.ui.recycler.TicketStatusScreen

class TicketStatusFragment : BaseFragment(R.layout.fragment_ticket_status) {

    companion object {
        fun newInstance(): TicketStatusFragment {
            return TicketStatusFragment()
        }
    }

    private var shouldDisplay: Boolean = false

    /**
     * The ViewModel is scoped to the owner returned by findSharedViewModelOwner, not to this
     * fragment, so its state outlives this fragment's view and is shared by every fragment that
     * resolves the same owner.
     */
    private val viewModelDelegate by viewModels<PaymentHistoryViewModel>(
        ownerProducer = { findSharedViewModelOwner() },
    )
    private val bindingDelegate by viewBinding(ReportStateBinding::bind)
    /**
     * The adapter is a fragment field, so the same instance is reattached each time the view is
     * recreated. Thread-safety mode NONE relies on every access coming from the main thread.
     */
    private val adapterDelegate by lazy(LazyThreadSafetyMode.NONE) { createAdapter() }

    private fun getViewModel(): PaymentHistoryViewModel {
        return viewModelDelegate
    }

    private fun getBinding(): ReportStateBinding {
        return bindingDelegate
    }

    private fun getAdapter(): TicketStatusScreen {
        return adapterDelegate
    }

    private fun createAdapter(): TicketStatusScreen {
        return TicketStatusScreen()
    }

    /**
     * shouldDisplay starts false and nothing in this class changes it, so this getter reports
     * false.
     */
    override val isSystemBarsVisible: Boolean get() = shouldDisplay

    override fun applyInsets() = Unit

    override fun onInitView(savedInstanceState: Bundle?) {
        with(getBinding()) {
            reportList.adapter = getAdapter()
            reportList.addItemDecoration(
                SpacingItemDecoration(
                    UikitR.dimen.space_12,
                    UikitR.dimen.space_80,
                ),
            )
        }
    }

    override fun injectDependencies() {
        val application = requireActivity().application
        // Looks up the provider by its class in the application's creators map, using two safe
        // casts. Any null step, or a wrong type at either cast, ends in error(), which throws
        // IllegalStateException.
        val provider = (application as? ViewModelCreators)?.creators
            ?.get(TicketStatusComponentProvider::class.java)?.get() as? TicketStatusComponentProvider
        if (provider != null) {
            provider.createComponent().inject(this)
            return
        }
        error("Cannot create dependency ${TicketStatusComponentProvider::class.java}")
    }

    override fun onInitData() {
        val uiStateFlow = getViewModel().getTicketStatusFlow()
        // The coroutine is tied to the view lifecycle, so it is cancelled when the view is
        // destroyed. flowWithLifecycle stops collecting below STARTED and resubscribes when the
        // lifecycle returns to STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            uiStateFlow.flowWithLifecycle(
                viewLifecycleOwner.lifecycle,
                Lifecycle.State.STARTED,
            ).collect { uiState ->
                handleUiState(uiState)
            }
        }
    }

    private fun handleUiState(uiState: PaymentHistoryViewModel.HistoryState) {
        // For every state exactly one view is visible. Data shows the list, NothingFound and Error
        // share errorText, and Loading shows the loader.
        getBinding().reportList.isVisible = uiState is PaymentHistoryViewModel.HistoryState.Data
        getBinding().errorText.isVisible =
            uiState == PaymentHistoryViewModel.HistoryState.NothingFound || uiState == PaymentHistoryViewModel.HistoryState.Error
        getBinding().loader.isVisible =
            uiState == PaymentHistoryViewModel.HistoryState.Loading

        when (uiState) {
            PaymentHistoryViewModel.HistoryState.Loading -> Unit

            is PaymentHistoryViewModel.HistoryState.Data -> {
                // When a later state hides the list, the previous Data list stays in the adapter.
                getAdapter().submitList(uiState.value)
            }

            PaymentHistoryViewModel.HistoryState.NothingFound -> getBinding().errorText.text =
                getString(CoreR.string.empty_report_by_filters_title)

            PaymentHistoryViewModel.HistoryState.Error -> getBinding().errorText.text =
                getString(CoreR.string.empty_report_title)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaching lets the fragment-scoped adapter drop its observer on the destroyed
        // RecyclerView, so the old view hierarchy is not retained.
        getBinding().reportList.adapter = null
    }
}

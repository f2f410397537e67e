/*
 * Shows a bottom sheet listing report periods and closes it once the view model signals
 * completion. newInstance stores the starting ReportPeriod, and onPrepare passes it with the
 * router into a DI component that injects viewModelFactory. The viewModel is built lazily from
 * that factory, so injection must come before anything reads viewModel, including creating the
 * adapter. Tapping an item forwards it to viewModel.selectPeriod, and period lists from the view
 * model refill the adapter.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.payment_history_period

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.routing.findRouter
import com.dordenex.settings_reports.api.domain.model.ReportPeriod
import binding.ZalbeRaDialogBinding
import com.dordenex.settings_reports.impl.presentation.picker_dialog.report_period.ReportPeriodAdapter
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import viewmodel.ViewModelCreators
import fragmentargs.SerializableArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import app.picker.di.PaymentHistoryPeriodComponentProvider
import app.picker.di.PaymentHistoryPeriodViewModelFactory

class PaymentHistoryPeriodBottomDialog : BaseBottomSheetFragment() {

    /**
     * Reading this before onPrepare injects it throws UninitializedPropertyAccessException, which
     * breaks the lazy viewModel.
     */
    @Inject
    lateinit var viewModelFactory: PaymentHistoryPeriodViewModelFactory

    private val binding by viewBindingInflater(ZalbeRaDialogBinding::inflate)


    override fun getContentBinding(): ZalbeRaDialogBinding = binding
    private val adapter by lazy {
        // The bound reference reads viewModel when the adapter is first created, so onSetup must
        // run after injection.
        ReportPeriodAdapter(viewModel::selectPeriod)
    }
    private val viewModel by viewModels<PaymentHistoryPeriodViewModel>(factoryProducer = {
        ViewModelFactoryImpl(
            viewModelFactory,
            this
        )
    })

    /**
     * Written by newInstance, then read in onPrepare to seed the component with the current
     * period.
     */
    private var paymentHistoryPeriod: ReportPeriod by SerializableArgumentDelegate(
        "BUNDLE_PAYMENT_PERIOD_ID_KEY"
    )

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    override fun onPrepare() {
        // Look up the component factory registered by the application and inject this dialog
        ((requireActivity().application as? ViewModelCreators)?.creators()?.get(PaymentHistoryPeriodComponentProvider::class.java)?.get() as? PaymentHistoryPeriodComponentProvider)?.apply {
            createComponent(
                router = findRouter(this@PaymentHistoryPeriodBottomDialog),
                reportPeriod = paymentHistoryPeriod
            ).inject(this@PaymentHistoryPeriodBottomDialog)
        } ?: throw IllegalStateException("Cannot create dependency ${PaymentHistoryPeriodComponentProvider::class.java}")
    }

    override fun onViewReady() {
        // Collected only while the view is at least STARTED, so list updates pause in the
        // background.
        viewModel.periodItems
            .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                adapter.setItems(it)
            }.launchIn(viewLifecycleOwner.lifecycleScope)

        // Each emission dismisses the sheet whatever its value.
        viewModel.loadingFlow.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
            .onEach {
                dismiss()
            }
            .launchIn(viewLifecycleOwner.lifecycleScope)
    }

    override fun getTitle(): String = getString(R.string.reports_settings_choose_period)

    companion object {

        // Sets the period before the dialog is shown so onPrepare can read it.
        fun newInstance(paymentHistoryPeriod: ReportPeriod): PaymentHistoryPeriodBottomDialog {
            return PaymentHistoryPeriodBottomDialog().apply {
                this.paymentHistoryPeriod = paymentHistoryPeriod
            }
        }
    }
}

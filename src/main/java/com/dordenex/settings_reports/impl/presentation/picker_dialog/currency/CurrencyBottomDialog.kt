/*
 * Shows a bottom sheet with a list of currencies to pick from, driven by CurrencyViewModel. The
 * currency id given to newInstance goes to a dependency component in onPrepare, which injects
 * viewModelFactory. That injection must come before viewModel or adapter is first read, because
 * both resolve through the factory. onViewReady collects three view-model flows only while the
 * view is at least STARTED: items fill the adapter, loading swaps the list for a progress view,
 * and any dismiss event closes the sheet.
 */
package com.dordenex.settings_reports.impl.presentation.picker_dialog.currency

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import binding.ZalbeRaDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import app.picker.di.CurrencyComponentProvider
import app.picker.di.CurrencyViewModelFactory
import fragmentargs.LongArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import currency.picker.CurrencyPickerAdapter
import viewmodel.ViewModelCreators

class CurrencyBottomDialog : BaseBottomSheetFragment() {
    @Inject
    lateinit var viewModelFactory: CurrencyViewModelFactory
    private val binding by viewBindingInflater(ZalbeRaDialogBinding::inflate)
    private val viewModel by viewModels<CurrencyViewModel> { ViewModelFactoryImpl(viewModelFactory, this) }
    private val adapter by lazy { createAdapter() }
    private var currencyId: Long by LongArgumentDelegate("BUNDLE_CURRENCY_ID_KEY")

    /**
     * The bound reference viewModel::onCellChecked reads viewModel as soon as the adapter is
     * built, so creating the adapter also creates the ViewModel.
     */
    private fun createAdapter() = CurrencyPickerAdapter(viewModel::onCellChecked)

    override fun getContentBinding(): ZalbeRaDialogBinding = binding

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
    }

    /**
     * The safe-call chain yields null if the application is not a ViewModelCreators, has no
     * creator for the provider, or returns something of another type, and each of those ends in an
     * IllegalStateException.
     */
    override fun onPrepare() {
        ((requireActivity().application as? ViewModelCreators)?.creators?.get(CurrencyComponentProvider::class.java)?.get() as? CurrencyComponentProvider)?.createComponent(
            FragmentRouting.from(this), currencyId
        )?.inject(this) ?: error("Cannot create dependency ${CurrencyComponentProvider::class.java}")
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.items
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.dismissEvent
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { dismiss() }
        }

        // The list and the progress view are never visible together.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.loading
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    binding.recyclerView.visibility = if (isLoading.not()) View.VISIBLE else View.GONE
                    binding.progress.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        }
    }

    companion object Factory {
        /**
         * The delegate holds the id under BUNDLE_CURRENCY_ID_KEY, which onPrepare later reads.
         */
        fun newInstance(currencyId: Long) = CurrencyBottomDialog().apply {
            this.currencyId = currencyId
        }
    }
}

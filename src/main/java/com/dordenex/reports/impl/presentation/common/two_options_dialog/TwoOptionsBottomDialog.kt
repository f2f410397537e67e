/*
 * Shows a bottom sheet whose two-option list and choice handling live in
 * TwoOptionsDialogViewModel; the fragment only renders rows and forwards taps. onPrepare builds
 * the component from the application's creators map, passing the router and the selectedPositive
 * argument, and injects the factory. After that the view model can be created. onSetup attaches
 * the adapter. onViewReady collects the options into the adapter and closes the sheet on the view
 * model's dismiss event, both only while the view is at least STARTED.
 */
package com.dordenex.reports.impl.presentation.common.two_options_dialog

import android.os.Bundle
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import com.dordenex.reports.impl.presentation.common.two_options_dialog.adapter.twoOptionsAdapterDelegate
import com.dordenex.routing.router
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import fragmentargs.BooleanArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import mileTia.TwoOptionsDialogComponentBuilder
import mileTia.TwoOptionsDialogViewModelFactory
import adapter.BaseAdapter
import reports.binding.TwoOptionsBottomDialogBinding
import viewmodel.ViewModelCreators

/**
 * Yes/no bottom sheet. The row checked at start follows selectedPositive; tapping the other row
 * sends the choice back to the screen that opened it and closes the sheet.
 */
class TwoOptionsBottomDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var viewModelFactoryProvider: TwoOptionsDialogViewModelFactory

    private val binding by viewBindingInflater(TwoOptionsBottomDialogBinding::inflate)

    /**
     * Lazy, so viewModelFactoryProvider must be injected (onPrepare) before the first access.
     */
    private val viewModel: TwoOptionsDialogViewModel by viewModels {
        ViewModelFactoryImpl(viewModelFactoryProvider, this)
    }

    // Read in onPrepare to build the component; set only through newInstance.
    private var selectedPositive by BooleanArgumentDelegate("SELECTED_POSITIVE")

    /**
     * The bound reference viewModel::selectOption reads viewModel when the adapter is built, so
     * the first access to adapter also creates the view model and needs the injected factory.
     */
    private val adapter by lazy {
        object : BaseAdapter() {
            init {
                delegatesManager.addDelegate(twoOptionsAdapterDelegate(viewModel::selectOption))
            }
        }
    }

    override fun getContentBinding(): TwoOptionsBottomDialogBinding = binding

    override fun onSetup(savedInstanceState: Bundle?) {
        // This is the adapter's first access, so the view model is created here as well.
        binding.recyclerView.adapter = adapter
    }

    override fun onPrepare() {
        val componentBuilder = (requireActivity().application as? ViewModelCreators)
            ?.creators
            ?.get(TwoOptionsDialogComponentBuilder::class.java)
            ?.get() as? TwoOptionsDialogComponentBuilder
            ?: error("Cannot create dependency ${TwoOptionsDialogComponentBuilder::class.java}")
        // The starting choice reaches the view model through the component, not through its
        // SavedStateHandle.
        componentBuilder.newComponent(router(), selectedPositive).inject(this)
    }

    override fun onViewReady() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.options
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.submitList(it) }
        }
        // Each collect suspends for as long as the view lives, so options and events need separate
        // coroutines; with one coroutine the second flow would never be collected.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    when (it) {
                        // The event type has a single case, so the when covers it without an else
                        // branch.
                        TwoOptionsDialogViewModel.TwoOptionsEvent.DismissDialog -> dismiss()
                    }
                }
        }
    }

    companion object {
        /**
         * Sets the argument on the new instance before it is returned, so onPrepare can read it
         * when the component is built.
         */
        fun newInstance(selectedPositive: Boolean): TwoOptionsBottomDialog =
            TwoOptionsBottomDialog().also { it.selectedPositive = selectedPositive }
    }
}

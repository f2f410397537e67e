/*
 * Shows a bottom sheet with a searchable list of payment methods. create stores the title and
 * selected id, and onPrepare uses the selected id to build the component that injects the snackbar
 * controller and view model factory. Typing in the search field forwards each query to
 * PaymentSelectionViewModel. onViewReady collects the view model's filtered list, query, loading
 * flag and events into the adapter, search field, progress container and snackbar. Tapping an item
 * reaches viewModel.onPaymentSelected through the adapter.
 */
package com.dordenex.picker.impl.presentation.payment_dialog

import com.dordenex.picker.impl.presentation.payment_dialog.adapter.PaymentAdapter
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import app.ui.base.BaseBottomSheetFragment
import app.bindings.PaymentDialogBinding
import com.dordenex.routing.FragmentRouting
import com.dordenex.ui_common.viewBindingInflater
import com.dordenex.ui_common.viewmodel.ViewModelFactoryImpl
import com.dordenex.ui_core.R
import app.presentation.factories.PaymentDialogComponentBuilder
import app.presentation.factories.PaymentDialogViewModelFactory
import fragmentargs.LongArgumentDelegate
import fragmentargs.StringArgumentDelegate
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.snackbar.SnackbarController
import app.snackbar.SnackbarDuration
import app.snackbar.SnackbarAction
import viewmodel.ViewModelCreators

class PaymentDialog : BaseBottomSheetFragment() {

    @Inject
    lateinit var snackbarManager: SnackbarController

    @Inject
    lateinit var viewModelFactory: PaymentDialogViewModelFactory

    // Named apart from the base class getTitle() that returns it.
    @get:JvmName("getTitleArgument")
    private var title by StringArgumentDelegate("PAYMENT_DIALOG_TITLE_KEY")

    /**
     * Read only in onPrepare, where it is handed to the component builder; create sets it, so
     * create("Card", 42L) leads to newComponent(router, 42).
     */
    private var selectedId by LongArgumentDelegate("PAYMENT_DIALOG_SELECTED_ID_KEY")

    private val binding: PaymentDialogBinding by viewBindingInflater(PaymentDialogBinding::inflate)

    override fun getContentBinding(): PaymentDialogBinding = binding

    override fun getTitle(): String = title

    private fun addTextWatcher() {
        binding.searchField.editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Runs on every edit with the whole current text, so the view model always
                // receives the full query rather than a delta.
                viewModel.onSearchQueryChanged(s.toString())
            }
            override fun afterTextChanged(s: Editable?) {}
        })
    }

    /**
     * The factory lambda reads the lateinit viewModelFactory, so onPrepare must inject before
     * viewModel or the adapter is first touched, or the access throws.
     */
    private val viewModel by viewModels<PaymentSelectionViewModel> {
        ViewModelFactoryImpl(viewModelFactory, this)
    }

    /**
     * Lazy so the view model is only resolved when onSetup attaches the adapter, after injection.
     */
    private val adapter: PaymentAdapter by lazy {
        PaymentAdapter(viewModel::onPaymentSelected)
    }

    override fun onSetup(savedInstanceState: Bundle?) {
        binding.recyclerView.adapter = adapter
        addTextWatcher()
        binding.searchField.hint = getString(R.string.payment_method)
        applyBehavior()
    }

    // Looks up the component builder registered by the application and injects this dialog.
    override fun onPrepare() {
        val application = requireActivity().application
        val key = PaymentDialogComponentBuilder::class.java
        // A missing creators map, a missing entry or a wrong type all end in the
        // IllegalStateException below.
        val builder = (application as? ViewModelCreators)?.creators?.get(key)?.get() as? PaymentDialogComponentBuilder
            ?: throw IllegalStateException("Cannot create dependency $key")
        val parentRouter = FragmentRouting.router(this)
        builder.newComponent(parentRouter, selectedId).inject(this)
    }

    override fun onViewReady() {
        // flowWithLifecycle stops each collector when the view drops below STARTED and restarts it
        // on return, so the adapter and views are only updated while visible.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getFilteredPayments()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { adapter.setItems(it) }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getSearchQuery()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { query ->
                    if (query != binding.searchField.editText.text?.toString()) {
                        binding.searchField.setText(query)
                    }
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getLoading()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect { isLoading ->
                    binding.progressContainer.visibility = if (isLoading) View.VISIBLE else View.GONE
                }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.getEventFlow()
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    // The event's content is ignored; each emission shows the same short generic
                    // error with no action.
                    snackbarManager.show(
                        binding.root,
                        getString(R.string.common_error_text),
                        SnackbarAction.NoAction,
                        SnackbarDuration.ShortDuration,
                    )
                }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The adapter belongs to the fragment and outlives the view, so detaching it keeps it from
        // holding the destroyed RecyclerView.
        binding.recyclerView.adapter = null
    }

    companion object {

        /**
         * Builds the dialog and sets its title and selected id through the argument delegates
         * before it is shown.
         */
        fun create(
            title: String,
            selectedId: Long,
        ): PaymentDialog {
            val dialog = PaymentDialog()
            dialog.title = title
            dialog.selectedId = selectedId
            return dialog
        }
    }
}
